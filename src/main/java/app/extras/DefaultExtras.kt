/*
 * A BaseExtras holding copied entries of another BaseExtras, ViewClickListener by default, looked
 * up by AttendanceState.
 */
package app.extras

class DefaultExtras : BaseExtras {
    constructor() : this(ViewClickListener)

    constructor(initialExtras: BaseExtras) {
        this.extras.putAll(initialExtras.extras)
    }

    override fun get(key: AttendanceState): Any? = this.extras[key]
}
