package dao

/**
 * The DAO of DzGameDatabase (its getDao()). The view models receive it through
 * AppViewModelFactory and call none of its members.
 */
interface DzGameDao
