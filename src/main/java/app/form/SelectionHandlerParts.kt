/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.form.SelectionHandler's kind 3 (a Realm internal), moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package app.form

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassKey
import io.realm.kotlin.internal.interop.NativePointer
import reflect.KDeclaration

            3 -> io.realm.kotlin.ext.a(
                first as RealmObjectReference<*>,
                second as KDeclaration,
                p1 as ClassKey,
                p2 as NativePointer<*>
            )
*/
