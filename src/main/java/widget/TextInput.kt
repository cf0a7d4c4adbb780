package widget

typealias TextInput = android.widget.EditText
