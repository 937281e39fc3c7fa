package app.util

/** Character tables shared by the code that writes bytes as text. */
object CharArrays {
    /** The hexadecimal digits, lower case, by value. */
    @JvmField
    val chars: CharArray = "0123456789abcdef".toCharArray()
}
