/*
 * DiffUtil callback that matches items by id. Mode 0 casts items to TextIdentifiable and needs a
 * non-null new list. Any other mode uses NumericIdentifiable and counts a null list as empty.
 */
package com.talderix.dravivio.utilities

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback(
    private val oldList: List<*>?, private val mode: Int, private val newList: List<*>?
): DiffUtil.Callback() {
    override fun getOldListSize(): Int {

        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {

        return when(mode)
        {
            // In mode 0 a null newList throws NullPointerException, while the other modes report
            // size 0.
            0 -> newList!!.size
            else -> newList?.size ?: 0
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when(mode)
        {
            0 -> (oldList?.get(oldItemPosition) as TextIdentifiable?)?.id ==
                    (newList!![newItemPosition] as TextIdentifiable?)?.id

            else -> (oldList?.get(oldItemPosition) as NumericIdentifiable?)?.id ==
                    (newList?.get(newItemPosition) as NumericIdentifiable?)?.id
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when(mode)
        {
            // Compares whole items with their equals after the cast, whereas areItemsTheSame
            // compares only the ids.
            0 -> (oldList?.get(oldItemPosition) as TextIdentifiable?) ==
                    (newList!![newItemPosition] as TextIdentifiable?)

            else -> (oldList?.get(oldItemPosition) as NumericIdentifiable?) ==
                    (newList?.get(newItemPosition) as NumericIdentifiable?)
        }
    }
}
