package com.prisator.x.client

import androidx.activity.ComponentActivity

/** The base of the app's activities: a ComponentActivity, so screens are set with Compose. */
open class BaseActivity : ComponentActivity()
