/*
 * Picks the storage or media permissions for the running SDK level, checks whether they are
 * already granted, and otherwise launches the AndroidX RequestMultiplePermissions contract and
 * sorts each answer into a PermissionState. The activity and fragment helpers register the
 * launcher right away and return a lambda that runs the check later. Before launching, that lambda
 * stores each permission's rationale flag in a captured variable, and the result callback reads it
 * back through onRationaleListBlock to compare it with the flag after the dialog. Registration has
 * to happen during setup, because AndroidX rejects registerForActivityResult once the owner is
 * started. The Permissions object forwards to these helpers.
 */
package app.ui.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

/**
 * Computed once, when this file's class is loaded. On API 33 and later only READ_MEDIA_IMAGES is
 * requested; on earlier versions it is the read and write external storage pair.
 */
val requiredPermissions: Array<String> = run {
        val permissionsList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES // Required media permissions
                )
            } else
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

        permissionsList.filter {
            it.isNotBlank()
        }.toTypedArray()
    }

/**
 * Invokes [onPermissionsGranted] when all [permissions] are granted, otherwise [onRequestPermissions].
 */
fun Context.requestPermissions(
    permissions: Array<String>,
    onPermissionsGranted: (List<PermissionState>) -> Unit,
    onRequestPermissions: () -> Unit
) {
    // Each permission maps to PERMISSION_GRANTED or PERMISSION_DENIED. An empty array contains no
    // denial, so onPermissionsGranted is called with an empty list.
    val permissionStatuses = permissions.map { permission ->
        ContextCompat.checkSelfPermission(this, permission)
    }
    if (permissionStatuses.contains(PackageManager.PERMISSION_DENIED)) {
        onRequestPermissions()
    } else {
        val permissionStates = permissions.mapTo(ArrayList(permissions.size)) { permission ->
            PermissionState.PermissionGranted(permission)
        }
        onPermissionsGranted(permissionStates)
    }
}

/**
 * Builds an intent for this app's system details screen from a package: URI. NO_HISTORY drops that
 * screen once the user leaves it, and it stays out of recents.
 */
fun Context.createAppSettingsIntent(): Intent {
    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
        addCategory(Intent.CATEGORY_DEFAULT)
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    }
}

/**
 * For each denied permission, the flag captured before launch (from onRationaleListBlock at the
 * same index) is combined with shouldShowRationale read after the result. Before true gives
 * Denied. Before false and after true, as on a first refusal, gives Denied. Before false and after
 * false gives DeniedManyTimes. A null list or an index past its end counts as not true.
 */
fun createPermissionResultCallback(
    permissions: Array<String>,
    onRationaleListBlock: () -> List<Boolean>?,
    onPermissionsGranted: (List<PermissionState>) -> Unit,
    shouldShowRationale: (String) -> Boolean
): ActivityResultCallback<Map<String, Boolean>> {
    return object : ActivityResultCallback<Map<String, Boolean>> {
        override fun onActivityResult(result: Map<String, Boolean>) {
            // Permissions are sorted one by one only when at least one did not come back true.
            // Otherwise every requested permission is reported granted.
            val permissionsStillDenied =
                permissions.any { result[it] != true }
            // Rationale flags are read for every permission, granted ones included, so their
            // indexes line up with permissions.
            val permissionStates = if (permissionsStillDenied) {
                val showRationales =
                    permissions.map { permission ->
                        shouldShowRationale(permission)
                    }

                permissions.mapIndexedTo(
                    ArrayList(permissions.size)
                ) { index, permission ->

                    // Check if permission is granted:
                    when (result[permission]) {
                        true -> PermissionState.PermissionGranted(permission)
                        else -> {
                            val shouldShowRationale =
                                onRationaleListBlock()?.let { list ->
                                    list.getOrNull(index)
                                }

                            // Check if permission is also not requestable anymore i.e. permission has been denied many times:
                            if (shouldShowRationale != true && !showRationales[index]) {
                                PermissionState.PermissionDeniedManyTimes(permission)
                            } else {
                                PermissionState.PermissionDenied(permission)
                            }
                        }
                    }
                }
            } else {
                permissions.mapTo(ArrayList(permissions.size)) { permission ->
                    PermissionState.PermissionGranted(permission)
                }
            }

            // The same callback receives the list whether every permission was granted or some
            // were denied, so callers tell the outcomes apart by state type.
            onPermissionsGranted(permissionStates)
        }
    }
}

/**
 * The rationale check goes through the fragment's own shouldShowRequestPermissionRationale.
 */
internal fun Fragment.registerForFragmentPermissions(
    permissions: Array<String>,
    onRationaleListBlock: () -> List<Boolean>?,
    onPermissionsGranted: (List<PermissionState>) -> Unit,
): ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    createPermissionResultCallback(
        permissions,
        onRationaleListBlock,
        onPermissionsGranted,
    ) {
        // this is using [this] referring to fragment [shouldShowRequestPermissionRationale]
        shouldShowRequestPermissionRationale(it)
    }
)

internal fun ComponentActivity.registerForActivityPermissions(
    permissions: Array<String>,
    onRationaleListBlock: () -> List<Boolean>?,
    onPermissionsGranted: (List<PermissionState>) -> Unit
): ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
    createPermissionResultCallback(
        permissions,
        onRationaleListBlock,
        onPermissionsGranted,
    ) {
        // using [activity] referring to activity [shouldShowRequestPermissionRationale]
        ActivityCompat.shouldShowRequestPermissionRationale(this, it)
    }
)

/**
 * rationaleList stays null until the returned lambda finds a denial and fills it just before
 * launching. If everything is already granted, no launch happens and onPermissionsGranted runs
 * directly. Calling this function again registers another launcher, so call it once during setup
 * and keep the lambda.
 */
fun ComponentActivity.activityRequestPermissions(
    permissions: Array<String>,
    onPermissionsGranted: (List<PermissionState>) -> Unit
): () -> Unit {
    var rationaleList: List<Boolean>? = null
    val activityLauncher = registerForActivityPermissions(
        permissions,
        {
            rationaleList
        },
        onPermissionsGranted
    )

    return {
        // The receiver here is the activity, used as the Context for the self-check.
        this.requestPermissions(permissions, onPermissionsGranted) {
            rationaleList = permissions.map { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            }
            activityLauncher.launch(permissions)
        }
    }
}

internal fun Fragment.fragmentRequestPermissions(
    permissions: Array<String>,
    onPermissionsGranted: (List<PermissionState>) -> Unit
): () -> Unit {
    var rationaleList: List<Boolean>? = null
    val activityLauncher = registerForFragmentPermissions(permissions, {
        rationaleList
    }, onPermissionsGranted)

    // requireContext throws if the fragment is no longer attached when the returned function is
    // invoked.
    return fun() {
        requireContext().requestPermissions(
            permissions,
            onPermissionsGranted
        ) {
            rationaleList = permissions.map { permission ->
                this@fragmentRequestPermissions.shouldShowRequestPermissionRationale(permission)
            }
            activityLauncher.launch(permissions)
        }
    }
}

/**
 * Launches the settings intent built by createAppSettingsIntent from this Context.
 */
fun Context.openAppSettings() {
    startActivity(createAppSettingsIntent())
}

/** The helpers above under the names and arguments that the screens call them by. */
object Permissions {
    fun getRequiredPermissions(): Array<String> = requiredPermissions

    fun requestPermissions(
        activity: Context,
        requiredPermissions: Array<String>,
        onGranted: (List<PermissionState>) -> Unit,
        onDenied: () -> Unit
    ) = activity.requestPermissions(requiredPermissions, onGranted, onDenied)

    /**
     * Hands back the request lambda; the caller keeps it and invokes it whenever permissions
     * should be checked or requested.
     */
    fun activityRequestPermissions(
        activity: ComponentActivity,
        requiredPermissions: Array<String>,
        onPermissionState: (List<PermissionState>) -> Unit
    ): () -> Unit = activity.activityRequestPermissions(requiredPermissions, onPermissionState)

    fun openAppSettings(context: Context) = context.openAppSettings()
}
