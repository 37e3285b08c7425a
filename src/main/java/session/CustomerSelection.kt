package session

/** The customer the user picked last, handed to the next customer page as its argument. */
object CustomerSelection {
    @JvmStatic
    var customerId: Int? = null

    @JvmStatic
    var lastCustomerId: Int? = null
}
