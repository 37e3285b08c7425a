package com.talderix.dravivio.models

/** The field of a customer's vehicle a form control edits (CustomerWMAVehicles.setProperty). */
enum class VehicleField { Type, Make, Model, Year, Color, PlateNum, PlateState, Desc }
