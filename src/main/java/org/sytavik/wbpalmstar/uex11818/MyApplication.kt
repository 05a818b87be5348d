package org.sytavik.wbpalmstar.uex11818

import app.res.ConfigApplication

/** The app's Application (the manifest's android:name); all its set-up is in the classes above it. */
class MyApplication : ConfigApplication()
