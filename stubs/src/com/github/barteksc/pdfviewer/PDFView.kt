// Stand-in for the PDF viewer, whose renderer is native Android code: opens the file with PDFBox and shows its page count.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import org.apache.pdfbox.Loader

import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var pageCount = 0
        private set

    init {
        gravity = Gravity.CENTER
        // Its own light surface with dark text, as rendered pages have, on any project background.
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.BLACK)
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun enableSwipe(enable: Boolean) = this

        fun load() {
            pageCount = Loader.loadPDF(file).use { it.numberOfPages }
            text = "$pageCount pages"
        }
    }
}
