/*
 * Provides two collection helpers: one merges two collections into an insertion-ordered set, and
 * the other drops null and empty member scopes.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

public object CollectionUtils {
    public fun <T> mergeCollections(
        collection1: Collection<T>?,
        collection: Collection<T>,
    ): Collection<T>? {
        // An empty second collection returns the first unchanged, even when the first is null.
        if (collection.isEmpty()) return collection1
        if (collection1 == null) return collection

        // A LinkedHashSet first argument is modified in place and returned. Any other type is
        // copied first, which drops duplicates while keeping order.
        return when (collection1) {
            is LinkedHashSet -> collection1.apply { addAll(collection) }
            else -> LinkedHashSet(collection1).apply { addAll(collection) }
        }
    }

    public fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> = SmartList<MemberScope>().apply {
        for (scope in scopes) {
            // The scope is compared by identity against the shared Empty.INSTANCE.
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                add(scope)
            }
        }
    }
}
