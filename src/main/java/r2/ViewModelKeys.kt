package r2

import app.viewmodel2.CreationExtras
import kotlin.reflect.KClass

/** The keys app.viewmodel2's provider stores view models and their creation extras under. */
object ViewModelKeys {
    private const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

    /** The store key of a view model class: its canonical name under the default prefix. */
    fun canonicalKey(modelClass: KClass<*>): String {
        val name = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        return "$DEFAULT_KEY:$name"
    }

    object Keys {
        /** The extras entry that carries the key a view model is created for. */
        val VIEW_MODEL_KEY = object : CreationExtras.Key<String> {}
    }
}
