/*
 * Function object that maps a ConstraintController to the simple name of its runtime class.
 */
package constraints

import app.events4.ConstraintController

object SimpleNameMapper : (ConstraintController) -> String {
    override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }
}
