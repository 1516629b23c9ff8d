package app.talrivik.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// e.g. "05 Mar 2020" in the default locale
fun Date.format(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(this)
