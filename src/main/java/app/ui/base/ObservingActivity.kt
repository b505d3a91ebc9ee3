package app.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Activity base whose observe calls last as long as the activity's lifecycle.
 */
abstract class ObservingActivity : AppCompatActivity() {

    protected fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(this, Observer { onChanged(it) })
    }
}
