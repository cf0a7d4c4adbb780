package util

typealias TextUtils = android.text.TextUtils
