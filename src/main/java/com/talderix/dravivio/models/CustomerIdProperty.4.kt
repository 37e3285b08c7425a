package com.talderix.dravivio.models
