/*
 * Property object for the nullable Token in Customer.token; the other members delegate to
 * Customer::token.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object TokenProperty : KMutableProperty1<Customer, Token?> by Customer::token {
    override fun get(receiver: Customer): Token? = receiver.token
    override fun set(receiver: Customer, value: Token?) { receiver.token = value }
}
