package com.cynoza.soulmates.app.member

import android.app.Activity
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import app.api.ApiRepository
import app.di.service.ProfileManager
import com.squareup.picasso.PicassoProvider
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.SoulMatesApplication
import com.cynoza.soulmates.app.member.profile.MemberProfileActivity
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService
import java.util.GregorianCalendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.cynoza.soulmates.start.Backend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * The server from stubs/ with alice and bob registered through the app's own API (its injected ApiRepository and
 * ProfileManager); the app is signed in as alice.
 */
class TwoMembers {
    private val app = RuntimeEnvironment.getApplication() as SoulMatesApplication
    private val service = run {
        Backend.start()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupService(UpdateUsernameJobIntentService::class.java)
    }
    val api: ApiRepository = service.apiClient
    private val credentials = Backend.credentials()
    private val sessions = HashMap<String, String>()
    val bob = register("bobby", "Woman")
    val alice = register("alice")
    private var signedIn = alice

    private fun register(name: String, gender: String = "Man"): Member {
        sessions[name] = api.register(RegisterRequest("$name@mail.example", name, "secret123", gender, if (gender == "Man") "Woman" else "Man", 18, 99,
            GregorianCalendar(1990, 4, 12).time, "United Kingdom", "gb-sw1a", null, false)).blockingGet().result.sessionId
        return signIn(Member(null, name, false, null, false, null, null, "Man", false, false, null, false, false))
    }

    /** The app acts as this member from now on: its session, and its profile in the app's ProfileManager. */
    fun signIn(member: Member): Member {
        credentials.setSessionId(sessions[member.username]!!)
        val profile = ProfileMapper().toProfile(api.getProfile().blockingGet())
        (service.accountManager as ProfileManager).profile = profile
        signedIn = Member(profile.id, member.username, false, null, false, null, null, "Man", false, false, null, false, false)
        return signedIn
    }

    /** Runs calls of the app's API as the given member, then goes back to the signed-in member's session. */
    fun <T> acting(member: Member, calls: ApiRepository.() -> T): T {
        credentials.setSessionId(sessions[member.username]!!)
        try {
            return api.calls()
        } finally {
            credentials.setSessionId(sessions[signedIn.username]!!)
        }
    }

    fun usernames(type: ActivityType) = api.getActivity(type, 0).blockingGet().result.activityData.items.map { it.member.username }

    fun uploadGalleryPhoto() = api.uploadGalleryPhoto("public".toRequestBody(),
        MultipartBody.Part.createFormData("photo", "photo.jpg", ByteArray(10).toRequestBody("image/jpeg".toMediaType())))
        .blockingAwait()

    fun openProfile(member: Member): MemberProfileActivity = Robolectric.buildActivity(MemberProfileActivity::class.java,
        Intent(app, MemberProfileActivity::class.java).putExtra("member", member)).setup().get()
}

fun <T : android.view.View> Activity.view(id: Int): T = findViewById(id)

/** Keeps the work that JobIntentService.enqueueWork hands to the job scheduler (Robolectric drops it) until run(). */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class QueuedJobs : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    init {
        items.clear() // each test's app gets its own scheduler, whose queue starts empty
    }

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { items += job to work }

    companion object {
        val items = mutableListOf<Pair<JobInfo, JobWorkItem>>()

        /** Runs the queued work in order, each in a new instance of its service, as the system would. */
        fun run() {
            val handle = androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            handle.isAccessible = true
            while (items.isNotEmpty()) {
                val (job, work) = items.removeAt(0)
                @Suppress("UNCHECKED_CAST")
                handle.invoke(Robolectric.setupService(Class.forName(job.service.className) as Class<Service>), work.intent)
            }
        }
    }
}
