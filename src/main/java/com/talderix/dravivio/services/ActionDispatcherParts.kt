/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): first-commit lines of ActionDispatcher.kt - R8-merged library lambdas (Realm
// internals, Braze trigger managers) that share the app's dispatcher kinds but exist in no public API. Kept verbatim.
// ---- ActionDispatcher.kt, lines 11-21 of the first-commit file, verbatim ----
import form.FormItem
import io.realm.kotlin.internal.ObjectBoundRealmResultsKt
import io.realm.kotlin.internal.RealmAnySetOperator
import io.realm.kotlin.internal.UnmanagedRealmDictionary
import io.realm.kotlin.internal.geo.UnmanagedGeoPolygon
import io.realm.kotlin.internal.query.SingleQuery
import io.realm.kotlin.notifications.ObjectChange
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.geo.GeoPoint
import java.io.File
// ---- ActionDispatcher.kt, lines 81-98 of the first-commit file, verbatim ----
              15-> {
                   ObjectBoundRealmResultsKt.a(input as ObjectChange<*>)
              }
              16-> {
                  return RealmAnySetOperator.b(input as RealmAny)
              }
              17-> {
                  return RealmAnySetOperator.c(input as RealmAny)
              }
              18-> {
                    return UnmanagedRealmDictionary.a(input as Map.Entry<Any?, Any?>)
              }
              19-> {
                   return UnmanagedGeoPolygon.b(input as GeoPoint)
              }
              20-> {
                   return SingleQuery.a(input as BaseRealmObject)
              }
// ---- ActionDispatcher.kt, lines 110-112 of the first-commit file, verbatim ----
              }
              24 -> {
                  return com.braze.triggers.managers.a.a(input as File)
*/
