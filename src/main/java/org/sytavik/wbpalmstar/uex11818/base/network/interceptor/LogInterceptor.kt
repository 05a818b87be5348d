/*
 * Holds only a nested enum of logging detail levels, nothing else.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.interceptor

class LogInterceptor  {

    enum class Level {
        /** Don't log anything. */
        NONE,

        HEADERS,

        BODY,
    }
}
