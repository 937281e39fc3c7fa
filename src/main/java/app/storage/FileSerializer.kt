package app.storage

import app.serial.SerializerSpec
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream

/**
 * Writes a value to a stream behind the name and version of [spec], and reads it back; a stream
 * of another name or version reads as null.
 */
class FileSerializer(@JvmField val spec: SerializerSpec) {
    @Throws(IOException::class)
    fun read(stream: InputStream): Any? {
        val input = ObjectInputStream(BufferedInputStream(stream, spec.bufferSize * 1024))
        val name = input.readObject() as String?
        val version = input.readInt()
        if (name != spec.name || version != spec.version) {
            return null
        }
        return input.readObject()
    }

    @Throws(IOException::class)
    fun write(stream: OutputStream, value: Any?) {
        val output = ObjectOutputStream(BufferedOutputStream(stream, spec.bufferSize * 1024))
        output.writeObject(spec.name)
        output.writeInt(spec.version)
        output.writeObject(value)
        output.flush()
    }
}
