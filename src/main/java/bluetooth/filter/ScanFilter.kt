package bluetooth.filter

/** One filter of a scan list, known by its name; an unset filter lets every item through. */
interface ScanFilter<E> {
    val name: String
    fun matches(item: E): Boolean
}

/** Items whose name holds the keyword, ignoring case. */
abstract class KeywordFilter<E>(override val name: String, private var keyword: String?, private var enabled: Boolean) :
    ScanFilter<E> {
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    protected abstract fun nameOf(item: E): String?

    override fun matches(item: E): Boolean {
        val key = keyword
        return !enabled || key.isNullOrBlank() || nameOf(item)?.contains(key, ignoreCase = true) == true
    }
}

/** With option true, only items that have a name. */
abstract class WithNameFilter<E>(override val name: String, private var option: Boolean?) : ScanFilter<E> {
    fun setOption(option: Boolean?) {
        this.option = option
    }

    protected abstract fun nameOf(item: E): String?

    override fun matches(item: E): Boolean = option != true || !nameOf(item).isNullOrEmpty()
}

/** Items whose address holds the given text, ignoring case. */
abstract class AddressTextFilter<E>(override val name: String, private var address: String?) : ScanFilter<E> {
    fun setAddress(address: String?) {
        this.address = address
    }

    protected abstract fun addressOf(item: E): String

    override fun matches(item: E): Boolean {
        val text = address
        return text.isNullOrBlank() || addressOf(item).contains(text.trim(), ignoreCase = true)
    }
}
