package compat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/** The base of the app's activities: AppCompat, with the view-model factory that getViewModelInstance gives. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getViewModelInstance(): ViewModelInstance

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = getViewModelInstance()
}
