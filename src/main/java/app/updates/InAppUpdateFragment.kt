/*
 * Asks the Play Core AppUpdateManager whether an app update is available and, when a flexible
 * update is allowed, starts its update flow. If the update has already been downloaded, it tells
 * the host instead. In onAttach the host is looked up among the parent fragment, the target
 * fragment and the activity; it must implement InAppUpdateListener, and it receives install state
 * changes while the fragment is started. The update check runs only in onCreate and only when
 * there is no saved state, so recreating the fragment does not repeat it.
 */
package app.updates

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class InAppUpdateFragment : Fragment() {

    /**
     * Host callback: it receives install state updates from the manager, plus onUpdateDownloaded
     * when the check finds a finished download.
     */
    interface InAppUpdateListener : InstallStateUpdatedListener {
        fun onUpdateDownloaded()
    }

    companion object {
        private val TAG: String = InAppUpdateFragment::class.java.simpleName

        fun createInstance(): InAppUpdateFragment {
            return InAppUpdateFragment()

        }
    }

    private lateinit var listener: InAppUpdateListener
    /**
     * The manager is created on first use; context!! throws if that first use happens while the
     * fragment is detached, so it must first be used after onAttach.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(context!!) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Lookup order is the parent fragment, then the target fragment, then the activity; the
        // first one that implements the listener wins.
        listener =
                (parentFragment as? InAppUpdateListener)
                        ?: (targetFragment as? InAppUpdateListener)
                        ?: (activity as? InAppUpdateListener)
                        ?: throw IllegalStateException("Calling class must implement:  ${InAppUpdateListener::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            appUpdateManager.appUpdateInfo.apply {
                addOnSuccessListener(this@InAppUpdateFragment::onAppUpdateInfoReceived)

                addOnCompleteListener(object : OnCompleteListener<AppUpdateInfo> {
                    override fun onComplete(result: Task<AppUpdateInfo>) {
                        logDebug("Completed")
                    }
                })
                addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        logDebug("Failure")

                    }
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered in onStart and removed in onStop, so install updates reach
        // the host only between those calls.
        appUpdateManager.registerListener(listener)
    }

    override fun onStop() {
        super.onStop()

        appUpdateManager.unregisterListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Returns true if an update is available and may be installed as a flexible update.
     */
    private fun isFlexibleUpdateAvailable(updateInfo: AppUpdateInfo): Boolean {
        return updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
    }

    private fun logDebug(message: String) = Log.d(TAG, message)

    private fun onAppUpdateInfoReceived(updateInfo: AppUpdateInfo) {
        logDebug("App update info availability: ${updateInfo.updateAvailability()}")

        if (isFlexibleUpdateAvailable(updateInfo)) {
            logDebug("Start update flow for result")

            // The flow is started on the activity under request code 55555, which its result
            // carries back.
            appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    AppUpdateType.FLEXIBLE,
                    requireActivity(),
                    55555
            )
        } else {
            logDebug("Install status: ${updateInfo.installStatus()}")

            // In this branch only a DOWNLOADED status reaches the host; every other status is just
            // logged.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                listener.onUpdateDownloaded()
            }
        }
    }
}
