/*
 * Logs each onboarding step as a label-less event under category onboarding, with the step key as
 * the action. The keys carry their step numbers, step_1 to step_5, beside the unnumbered start
 * key. The code does not check the order in which steps are reported.
 */
package app.analytics.events

import app.analytics.AnalyticsTracker

class OnboardingTracker(googleAnalyticsManager: AnalyticsTracker) : BaseEventTracker(googleAnalyticsManager) {

    fun logStepIntroduce() {
        val step = "step_1_introduce"
        logOnboardingStep(step)
    }

    fun logStart() {
        val step = "start"
        logOnboardingStep(step)
    }

    fun logStepTellUsMore() {
        val step = "step_2_tell_us_more"
        logOnboardingStep(step)
    }

    fun logStepWelcome() {
        val step = "step_5_welcome"
        logOnboardingStep(step)
    }

    fun logStepBestShot() {
        val step = "step_3_your_best_shot"
        logOnboardingStep(step)
    }

    fun logStepStory() {
        val step = "step_4_your_story"
        logOnboardingStep(step)
    }

    /**
     * The step key becomes the action, so each step shows up as its own action under onboarding.
     */
    private fun logOnboardingStep(step: String) {
        val category = "onboarding"
        log(category, step)
    }
}
