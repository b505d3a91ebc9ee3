/*
 * Holds the latest profile status in LiveData so observers can show activity badge counts, and
 * lets one count be zeroed.
 */
package app.di.mapping

import androidx.lifecycle.MutableLiveData
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.request.ActivityType.*
import com.cynoza.soulmates.api.model.response.StatusResult

class BadgeCounter {
    private val statusLiveData: MutableLiveData<StatusResult> = MutableLiveData()

    fun getStatus() = this.statusLiveData

    fun postStatus(statusResult: StatusResult) {
        statusLiveData.postValue(statusResult)
    }

    /**
     * Does nothing while no status has been set; otherwise zeroes the matching count on the
     * current object.
     */
    fun clearCount(activityType: ActivityType) {

        val statusResult = statusLiveData.value
        statusResult?.let {
            resetCount(it, activityType)
        }

    }

    /**
     * Mutates the shared StatusResult in place, then reposts it so observers see the change;
     * HIDDEN and BLOCKED return without reposting.
     */
    private fun resetCount(statusResult: StatusResult, activityType: ActivityType) {
        when(activityType) {
            VIEWS -> statusResult.viewedYouCount =  0
            LIKES ->  statusResult.likedYouCount = 0
            YOU_VIEWED -> statusResult.youViewedCount = 0
            YOU_LIKED -> statusResult.youLikedCount = 0
            MUTUAL_LIKES -> statusResult.mutualLikesCount = 0
            HIDDEN, BLOCKED -> return
            else -> {}
        }
        postStatus(statusResult)
    }
}
