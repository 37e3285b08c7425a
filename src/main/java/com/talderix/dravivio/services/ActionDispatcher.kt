package com.talderix.dravivio.services

import android.util.Log
import android.view.View
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.database.DatabaseHelpers
import app.search.SearchResult
import forms.FormItem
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

/**
 * Runs one of several small callbacks, chosen by [caseId], on the given argument.
 */
class ActionDispatcher(val caseId: Int) : Function1<Any?, Any?> {
   
      /**
       * Each branch casts input to the type it expects. A null or mismatched input throws rather
       * than returning null.
       */
      override operator fun invoke(input: Any?): Any? {
           return when(caseId){
               0 -> 
                  SyncManager.Companion.idToLabel(input as Int)
              1 ->
                  SyncManager.Companion.idToText(input as Int)
              2 -> 
                  GameCheckService.formIdOf(input as SaveHarvestRecordRequest)
              3 ->
                  GameCheckService.formatInt(input as Int)
              4 ->
                  GameCheckService.reportIdOf(input as SaveHarvestRecordRequest)
              5 -> 
                  GameCheckService.SubmissionTask.encryptedCidOf(input as SaveHarvestRecordRequest)
              6 -> 
                  GameCheckService.SubmissionTask.formIdOf(input as SaveHarvestRecordRequest)
              7 -> {
                  // Yields the index where the match starts. For example, matching "-" in "ab-cd"
                  // yields 2.
                  val matcher = input as MatchResult
                  matcher.range.first
              }
              8 -> {
                  input as SearchResult
                  return Unit
              }
              9 -> {
                  input as View
                  return Unit
              }
              10 -> {
                  input as View
                  return Unit
              }
              11 -> {
                  input as View
                  return Unit
              }
              // True for every character except '-', so it can filter hyphens out of text. Case 13
              // behaves the same.
              12 ->
                  return (input as Char) != '-'
                  
              13 -> {
                  return ((input as Char) != '-')
              }
              
              14 -> return (input as FormItem).type == FieldDataType.DriverID
              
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
              21-> {
                   input as View
                   return Unit
              }
              22-> {
                    val c = input as Customer
                    c.isIndividual 
              }
              23 -> {
                   val c = input as Customer
                   c.isIndividual
              }
              24 -> {
                  return com.braze.triggers.managers.a.a(input as File)
              }
              25-> {
                  input as View
                  return Unit 
              } 
              // Always reports to Crashlytics. The local log line is written only when data
              // logging is enabled.
              26 -> {
                  val e = input as Throwable
                   FirebaseCrashlytics.getInstance().recordException(e)
                  // && short-circuits, so DatabaseHelpers.getInstance() is reached only after
                  // isAppInitialized() returns true.
                  if (DatabaseHelpers.isAppInitialized() &&
                      DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                      Log.e("OfflineArcGISMapHelper", "Error Upon Offline Map Loading", e)
                  }
                  Unit
              }
              // Mutates the request in place. attempt rises by one per call, so 2 becomes 3.
              27-> {
                    val e = input as SaveHarvestRecordRequest
                    e.apply { this.attempt += 1 }
                    Unit
              }
              
               else-> {
                   (input as SaveHarvestRecordRequest).submittedOffline = true
                   Unit
               }
           }
      }
}
