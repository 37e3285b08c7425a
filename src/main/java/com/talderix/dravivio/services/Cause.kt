/*
 * Holds an optional numeric status, defaulting to null, and a nullable message.
 */
package com.talderix.dravivio.services

data class Cause(val status:Int?= null, val message:String?)
