package com.talderix.dravivio.utilities;

public final class GsonAdapterFactory implements com.google.gson.a {
}
