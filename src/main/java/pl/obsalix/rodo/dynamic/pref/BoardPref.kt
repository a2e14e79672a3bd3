package pl.obsalix.rodo.dynamic.pref

import android.content.Context
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pl.obsalix.rodo.RodoConnector
import pl.obsalix.rodo.dynamic.DynamicMessageData

/**
 * Stored state of the consent board: the last dynamic message received and the newest board
 * version already handled. Java reads the delegates and their properties as static fields.
 */
object BoardPref : KotprefModel(object : ContextProvider {
    override fun getApplicationContext(): Context = RodoConnector.INSTANCE.getContext()
}) {
    override val kotprefName: String = "rodo_board_preferences"

    @JvmField
    val dataPref: ReadWriteProperty<KotprefModel, DynamicMessageData?> = MessagePref("board_data")

    @JvmField
    val versionPref: ReadWriteProperty<KotprefModel, Int> = intPref(0, "board_version")

    var data: DynamicMessageData? by dataPref

    var version: Int by versionPref

    /** The delegated properties in order: [0] data, [1] version. */
    @JvmField
    val delegatedProperties: Array<@JvmSuppressWildcards KProperty<Any?>> = arrayOf(BoardPref::data, BoardPref::version)

    /** Keeps the message as JSON under its key. */
    private class MessagePref(private val key: String) : ReadWriteProperty<KotprefModel, DynamicMessageData?> {
        override fun getValue(thisRef: KotprefModel, property: KProperty<*>): DynamicMessageData? =
            thisRef.preferences.getString(key, null)?.let { Gson().fromJson(it, DynamicMessageData::class.java) }

        override fun setValue(thisRef: KotprefModel, property: KProperty<*>, value: DynamicMessageData?) {
            thisRef.preferences.edit().putString(key, value?.let { Gson().toJson(it) }).apply()
        }
    }
}
