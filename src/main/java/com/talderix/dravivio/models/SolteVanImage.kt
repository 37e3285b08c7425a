package com.talderix.dravivio.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Realm object keyed by SolteVanTypeID. The card images are written to filesDir, and only their
 * generated file names are kept in this object.
 */
open class SolteVanImage : Serializable, RealmObject {

    @SerializedName("SolteVanTypeID")
    @PrimaryKey
    var id: Int = 0

    @SerializedName("ImgPrintSideUrl")
    var printSideImageUrl: String = ""

    @SerializedName("ImgFrontSideUrl")
    var frontSideImageUrl: String = ""

    private var backSideImage: String? = null

    fun getBackSideImageFile(context: Context): File? =
        frontSideImage?.let { fileName ->
            context.filesDir.listFiles { file -> file.name == fileName }?.firstOrNull()
        }

    private var frontSideImage: String? = null

    companion object {
        /** Whether [file] is the stored image named [fileName] (SolteVanImageFilter mode 0: the back side's file). */
        @JvmStatic
        fun acceptsImage(file: File, fileName: String): Boolean = file.name == fileName

        /** Whether [file] is the stored image named [fileName] (SolteVanImageFilter's other mode: the front side's file). */
        @JvmStatic
        fun acceptsRelatedImage(file: File, fileName: String): Boolean = file.name == fileName
    }

    fun getFrontSideImageFile(context: Context): File? =
        backSideImage?.let { fileName ->
            context.filesDir.listFiles { file -> file.name == fileName }?.firstOrNull()
        }

    private fun getImage(byteArray: ByteArray): Bitmap?  = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

    private fun saveFileToDevice(context: Context, inputStream: InputStream): String? {
        // The whole stream is read into memory because the bytes are used twice: once for the hash
        // and once for decoding.
        val imageArray = inputStream.readBytes()
        val md = MessageDigest.getInstance("MD5")
        val messageDigest = md.digest(imageArray)
        // Signum 1 reads the 16 digest bytes as unsigned, so the number is never negative.
        val number = BigInteger(1, messageDigest)
        // %032x zero-pads, so digests with leading zero bytes still give 32 hex characters. The
        // same image bytes always give the same file name.
        val fileName = String.format("%032x", number) + ".png"
        // Bytes that are no image (an error page) keep no file and leave the side unset, as a failed download.
        val image = getImage(imageArray) ?: return null
        context.deleteFile(fileName)
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            // PNG is lossless, so the quality value of 100 has no effect.
            image.trimBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return fileName
    }

    // Crops away the transparent border around the image content
    private fun Bitmap.trimBitmap(): Bitmap {
        val height = this.height
        val width = this.width
        var srcX = 0
        for (i in 0 until width) {
            // 0 means "not found yet", and the scan stops once a column with a non-transparent
            // pixel sets it.
            if (srcX != 0) break
            for (j in 0 until height) {
                if (this.getPixel(i, j) != Color.TRANSPARENT) {
                    srcX = i
                    break
                }
            }
        }
        var endX = 0
        for (i in width - 1 downTo 0) {
            if (endX != 0) break
            for (j in 0 until height) {
                if (this.getPixel(i, j) != Color.TRANSPARENT) {
                    endX = i
                    break
                }
            }
        }
        var srcY = 0
        for (j in 0 until height) {
            if (srcY != 0) break
            for (i in 0 until width) {
                if (this.getPixel(i, j) != Color.TRANSPARENT) {
                    srcY = j
                    break
                }
            }
        }
        var endY = 0
        for (j in height - 1 downTo 0) {
            if (endY != 0) break
            for (i in 0 until width) {
                if (this.getPixel(i, j) != Color.TRANSPARENT) {
                    endY = j
                    break
                }
            }
        }
        // On a fully transparent image every bound stays 0, so width and height here are 1.
        val srcWidth = endX - srcX + 1
        val srcHeight = endY - srcY + 1
        return Bitmap.createBitmap(this, srcX, srcY, srcWidth, srcHeight)
    }

    fun setFrontSideImage(inputStream: InputStream, context: Context) {
        this.frontSideImage = saveFileToDevice(context, inputStream)
    }

    fun setBackSideImage(inputStream: InputStream, context: Context) {
        this.backSideImage = saveFileToDevice(context, inputStream)
    }
}
