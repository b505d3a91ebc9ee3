/*
 * Collects the user's story text and hands it, wrapped in a ProfileRequest, to whichever enclosing
 * object implements ProfileRequestListener. A return link asks IntroductionNavigator for the
 * previous page. onAttach must resolve both lateinit listeners before the click handlers set up in
 * onViewCreated can use them.
 */
package com.cynoza.soulmates.app.introduction.story

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.app.introduction.IntroductionNavigator
import com.cynoza.soulmates.app.introduction.ProfileRequestListener

class StoryProfileFragment : Fragment() {

    private lateinit var navigationListener: IntroductionNavigator
    private lateinit var saveListener: ProfileRequestListener

    companion object {
        fun newInstance() = StoryProfileFragment()
    }

    /**
     * Throws IllegalStateException when no candidate implements a required interface, so the
     * fragment cannot attach to a host that could never receive its events.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Listeners come from the target fragment, then the parent fragment, then the host activity
        navigationListener = targetFragment as? IntroductionNavigator
                ?: parentFragment as? IntroductionNavigator
                ?: activity as? IntroductionNavigator
                ?: throw IllegalStateException("Calling class must implement:  ${IntroductionNavigator::class.java.simpleName}")

        // Resolved separately from navigationListener, so navigation and saving may go to
        // different objects, for example a parent fragment navigating while the activity saves.
        saveListener = targetFragment as? ProfileRequestListener
                ?: parentFragment as? ProfileRequestListener
                ?: activity as? ProfileRequestListener
                ?: throw IllegalStateException("Calling class must implement:  ${ProfileRequestListener::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_story_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.returnTextView).setOnClickListener {
            navigationListener.goToPreviousPage()
        }

        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener {
            saveStory()
        }
    }

    /**
     * Builds a fresh request on each tap holding only the story. An empty field still sends an
     * empty string rather than skipping the call.
     */
    private fun saveStory() {
        val profileRequest = ProfileRequest()
        val editText = requireView().findViewById<EditText>(R.id.storyEditText)

        profileRequest.setStory(editText.text.toString())
        saveListener.onProfileRequest(profileRequest)
    }
}
