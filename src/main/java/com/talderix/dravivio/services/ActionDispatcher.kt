/*
 * Wraps many small single-argument callbacks in one Function1 whose branch is fixed by the case
 * number given at construction. The branches convert ids, pull string fields from a harvest
 * submission, test characters or form items, ignore view or search events, report an error, or
 * change a submission. Each branch casts its untyped input, so callers must pair a case number
 * with the input type it expects, or the cast throws.
 */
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

/**
 * Runs one of several small callbacks, chosen by [caseId], on the given argument.
 */
class ActionDispatcher(val caseId: Int) : Function1<Any?, Any?> {
   
      override operator fun invoke(input: Any?): Any? {
           // Case numbers have gaps: 15 to 20, 24, and any value above 27 or below 0 reach the
           // else branch, which flags the submission as submitted offline.
           return when(caseId){
               0 -> 
                  SyncManager.Companion.idToLabel(input as Int)
              1 ->
                  SyncManager.Companion.idToText(input as Int)
              // The pieces GameCheckService joins into a submission's User-Agent ids.
              2 ->
                  (input as SaveHarvestRecordRequest).formId.toString()
              3 ->
                  (input as Int).toString()
              4 ->
                  (input as SaveHarvestRecordRequest).id.toString()
              5 ->
                  (input as SaveHarvestRecordRequest).encryptedCID
              6 ->
                  (input as SaveHarvestRecordRequest).formId.toString()
              7 -> {
                  // Yields the match's start index, so a match spanning characters 4..7 yields 4.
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
              // True for every character except the hyphen; case 13 behaves the same.
              12 ->
                  return (input as Char) != '-'
                  
              13 -> {
                  return ((input as Char) != '-')
              }
              
              14 -> return (input as FormItem).type == FieldDataType.DriverID
              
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
              25-> {
                  input as View
                  return Unit 
              } 
              26 -> {
                  val e = input as Throwable
                   FirebaseCrashlytics.getInstance().recordException(e)
                  // Crashlytics always gets the exception, but the local log also needs an
                  // initialized app, and the short-circuit keeps DataManager from being built
                  // before that.
                  if (DatabaseHelpers.isAppInitialized() &&
                      DataManager(DatabaseHelpers.getInstance()).shouldLogData()) {
                      Log.e("OfflineArcGISMapHelper", "Error Upon Offline Map Loading", e)
                  }
                  Unit
              }
              27-> {
                    val request = input as SaveHarvestRecordRequest
                    // Changes the caller's request in place, so an attempt of 2 becomes 3, and
                    // returns Unit rather than the request.
                    request.apply { this.attempt += 1 }
                    Unit
              }
              
               else-> {
                   (input as SaveHarvestRecordRequest).submittedOffline = true
                   Unit
               }
           }
      }
}
