// Stand-in for the firebase-auth-ktx entry point com.google.firebase.auth.ktx.auth (firebase-auth is
// not served here).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
