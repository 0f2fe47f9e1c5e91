/*
 * Renders square PNG images and returns each as a Base64 data URI inside UserQrCodeData, paired
 * with the caller's value as profileUrl. Both suspend methods draw on the repository's own scope,
 * await the bytes, then encode them, giving an empty string when no bytes were written.
 * getQrCodeData draws the account's avatar, from avatarUrl through Glide when set and otherwise
 * from the account symbol. generateQrCodeWithAmount draws a money amount over its currency code.
 */
package app.user.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Base64
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import elderio.defaultJobContext
import app.ui.state.CardLabel as AccountSymbol
import avatar.AvatarTextStyle
import app.tint.pickTintColor as avatarColorRes
import com.bumptech.glide.Glide
import com.solsario.app.R
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.UserQrCodeData
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.money.models.Money
import fonts.FontLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import letters.LetterDrawable
import logging.TaggedLogger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

class QrCodeDataRepository(
    private val application: SolsarioApplication,
    ioDispatcher: CoroutineDispatcher
) {

    /**
     * The async jobs belong to this scope rather than the caller's, so rendering runs on
     * ioDispatcher, and cancelling the caller ends its await but not the job itself.
     */
    private val scope = CoroutineScope(defaultJobContext() + ioDispatcher)

    /**
     * Side of every bitmap produced here, in pixels: 40% of the qrCodeWebViewSize dimension,
     * truncated, so 500 px gives 200.
     */
    private val qrCodeSize = (application.resources.getDimensionPixelSize(R.dimen.qrCodeWebViewSize) * 0.4f).toInt()

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("QrCodeDataRepository")

    /**
     * Yields an empty base64Img when nothing reaches the stream, which happens for a symbol that
     * is neither Text nor Icon and for a logged load failure.
     */
    suspend fun getQrCodeData(account: Account, value: String): UserQrCodeData {
        val bytesDeferred = scope.async {
            ByteArrayOutputStream().also { stream ->

                if (account.avatarUrl.isNullOrEmpty()) {
                    val context: Context = application

                    // Build the avatar from the account symbol: letters or an icon on a background
                    val avatarDrawable: Drawable? = when (val symbol = account.symbol) {
                        is AccountSymbol.Text -> {
                            val textStyle = AvatarTextStyle(4, context)
                            val builder = LetterDrawable.Builder()
                            builder.textColor = context.getColor(R.color.colorLabelOnTintPrimary)
                            builder.typeface = textStyle.typeface
                            // textSizeSp is in scaled pixels, so multiplying by scaledDensity
                            // gives pixels before truncation; 20 sp at scaledDensity 2.5 gives 50.
                            builder.textSize = (textStyle.textSizeSp * context.resources.displayMetrics.scaledDensity).toInt()
                            val text = symbol.text
                            val backgroundColor = context.getColor(avatarColorRes(account))
                            builder.shape = RectShape()
                            builder.color = backgroundColor
                            builder.text = text
                            LetterDrawable(builder)
                        }
                        is AccountSymbol.Icon -> {
                            val iconSize = context.resources.getDimensionPixelSize(symbol.sizeRes)
                            val backgroundSize = context.resources.getDimensionPixelSize(R.dimen.large)
                            val background = ContextCompat.getDrawable(context, symbol.backgroundColorRes)
                            val icon = ContextCompat.getDrawable(context, symbol.icon)?.apply {
                                setTint(context.getColor(R.color.colorLabelOnTintPrimary))
                            }
                            // Layer 0 is the background at the large dimension, and layer 1 is the
                            // tinted icon at its own size, centred over it.
                            LayerDrawable(arrayOf(background, icon)).apply {
                                setLayerSize(0, backgroundSize, backgroundSize)
                                setLayerSize(1, iconSize, iconSize)
                                setLayerGravity(1, Gravity.CENTER)
                            }
                        }
                        else -> null
                    }

                    // Draws the drawable into a square bitmap of qrCodeSize; this is null for the
                    // else branch, and then nothing is compressed.
                    val avatarBitmap = avatarDrawable?.toBitmap(qrCodeSize, qrCodeSize)

                    // PNG is lossless, so the quality argument of 100 has no effect.
                    avatarBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                } else {
                    // submit returns a future instead of loading into a view; it requests a
                    // software bitmap, cropped to a circle, at qrCodeSize square.
                    val futureTarget = Glide.with(application)
                        .asBitmap()
                        .load(account.avatarUrl)
                        .disallowHardwareConfig()
                        .circleCrop()
                        .submit(qrCodeSize, qrCodeSize)

                    try {
                        // get blocks this worker thread until the load finishes. Interruption,
                        // execution and IO failures are only logged and leave the stream empty;
                        // any other exception is rethrown and surfaces from await.
                        futureTarget.get().compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } catch (e: Exception) {
                        // Load failures are logged, anything else propagates
                        when (e) {
                            is InterruptedException, is ExecutionException, is IOException -> {
                                logger.error(e) { "cannot load url ${account.avatarUrl} cause: ${e.message}" }
                            }
                            else -> throw e
                        }
                    } finally {
                        // Runs after success and failure alike, so the Glide request is ended once
                        // the bitmap has been compressed or the load has failed.
                        futureTarget.cancel(true)
                    }
                }
            }.toByteArray()
        }

        val bytes = bytesDeferred.await()

        // An empty stream becomes an empty string rather than a data URI with no payload.
        val similarBase64String = if (bytes.isEmpty()) {
            ""
        } else {
            // NO_WRAP keeps the output on one line, as a data URI needs; bytes 1, 2, 3 encode to
            // AQID.
            val avatarImageBase64String = Base64.encode(bytes, Base64.NO_WRAP)

            "data:image/png;base64,${String(avatarImageBase64String)}"
        }

        return UserQrCodeData(profileUrl = value, base64Img = similarBase64String)
    }

    /**
     * The bitmap is always filled and compressed, so the empty-string branch below is reached only
     * if compress writes no bytes.
     */
    suspend fun generateQrCodeWithAmount(money: Money, value: String): UserQrCodeData {
        val bytesDeferred = scope.async {
            // ARGB_8888 starts fully transparent, so the corners left outside the rounded
            // rectangle stay see-through in the PNG.
            Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.ARGB_8888).let { bitmap ->
                val canvas = Canvas(bitmap)

                // Fill bitmap with rounded rect
                canvas.drawRoundRect(
                    /* bounds = */ RectF(0f, 0f, qrCodeSize.toFloat(), qrCodeSize.toFloat()),
                    /* rx = */ application.resources.getDimension(R.dimen.small),
                    /* ry = */ application.resources.getDimension(R.dimen.small),
                    /* paint = */ Paint().apply {
                        color = application.getColor(R.color.black100)
                        isAntiAlias = true
                    },
                )

                // The fitting loop below reuses this to hold each measurement of the amount text.
                val amountTextBounds = Rect()

                // Draw amount
                canvas.drawText(
                    money.string(),
                    qrCodeSize / 2f,
                    qrCodeSize / 2f,
                    Paint().apply {
                        color = application.getColor(R.color.white100)
                        isAntiAlias = true
                        typeface = FontLoader.load(R.font.gt_america_extended_bold, application)
                        textSize = application.resources.getDimension(R.dimen.qrCodeAmountSize)
                        textAlign = Paint.Align.CENTER

                        // Adjust font size to bitmap size
                        getTextBounds(money.string(), 0, money.string().length, amountTextBounds)
                        // Shrinks the font by 1 px per pass until the text width plus the tiny
                        // margin is below qrCodeSize. With a 200 px bitmap and an 8 px margin, the
                        // loop keeps shrinking until the width falls under 192.
                        while (amountTextBounds.width() + application.resources.getDimensionPixelSize(R.dimen.tiny) >= qrCodeSize) {
                            textSize -= 1f
                            getTextBounds(money.string(), 0, money.string().length, amountTextBounds)
                        }
                    },
                )

                // Draw currency code, which is lowest
                canvas.drawText(
                    money.currencyCode.code,
                    qrCodeSize / 2f,
                    (qrCodeSize / 2f + application.resources.getDimension(R.dimen.qrCodeAmountSize)),
                    Paint().apply {
                        // The currency baseline sits one full, unshrunk qrCodeAmountSize below the
                        // amount baseline, and this text is not fitted to width; a 200 px bitmap
                        // with a 40 px amount size puts it at y 140.
                        color = application.getColor(R.color.white100)
                        isAntiAlias = true
                        typeface = FontLoader.load(R.font.gt_america_extended_medium, application)
                        textSize = application.resources.getDimension(R.dimen.qrCodeCurrencySize)
                        textAlign = Paint.Align.CENTER
                    },
                )

                // Encode bitmap as PNG
                ByteArrayOutputStream().let { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.toByteArray()
                }
            }
        }

        val bytes = bytesDeferred.await()

        // Same encoding as getQrCodeData: empty bytes give an empty string, and anything else
        // gives a one-line PNG data URI.
        val similarBase64String = if (bytes.isEmpty()) {
            ""
        } else {
            val avatarImageBase64String = Base64.encode(bytes, Base64.NO_WRAP)

            "data:image/png;base64,${String(avatarImageBase64String)}"
        }

        return UserQrCodeData(profileUrl = value, base64Img = similarBase64String)
    }
}
