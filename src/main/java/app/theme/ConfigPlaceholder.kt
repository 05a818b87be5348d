package app.theme

/** The type of ClassRegistry.configPlaceholder, which holds no value. */
class ConfigPlaceholder
