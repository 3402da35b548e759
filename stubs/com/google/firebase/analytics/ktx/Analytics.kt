// Stand-in for the firebase-analytics-ktx entry point com.google.firebase.analytics.ktx.analytics
// (firebase-analytics is not served here).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
