/*
 * Models the month and year chips as one sealed type, each with a name and a mutable selection
 * flag.
 */
package com.lanraren.picker.model

sealed class Item(val name: String, var isSelected: Boolean = false) {
    class Month(
        name: String,
        isSelected: Boolean = false
    ) : Item(name, isSelected)

    class Year(name: String, isSelected: Boolean = false) :
        Item(name, isSelected)
}
