package app.data.queries2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.PortfolioProjectItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * File storage utilities for Portfolio feature.
 * Handles image copies, data URI export and JSON import.
 */
object PortfolioFileUtils {

    /**
     * Copy a picked image URI to app internal storage, compressing to reduce size.
     * Images larger than 1920px are downsampled and saved as JPEG starting at quality 85;
     * if that fails the raw bytes are copied instead.
     */
    fun saveImage(context: Context, projectId: String, uri: Uri): String {
        // All images of one project live under filesDir/portfolio/<projectId>; mkdirs is harmless
        // when the folder already exists.
        val dir = File(context.filesDir, "portfolio/$projectId")
        dir.mkdirs()
        // Random names keep repeated saves from replacing each other. The .jpg suffix is also used
        // for the raw-copy fallback, whatever its format.
        val fileName = "img_${UUID.randomUUID()}.jpg"
        val outFile = File(dir, fileName)

        try {
            // Decode with sample size to avoid OOM
            val opts = BitmapFactory.Options().apply {
                // This first pass reads only outWidth and outHeight without allocating pixels. It
                // consumes the stream, so the image is opened again below.
                inJustDecodeBounds = true
            }
            context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, opts)
            }

            val maxDimension = 1920
            val sampleSize = calculateInSampleSize(opts, maxDimension, maxDimension)
            val decodeOpts = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                // RGB_565 uses 2 bytes per pixel and drops alpha, which JPEG cannot store anyway.
                inPreferredConfig = Bitmap.Config.RGB_565
            }

            val decoded = context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, decodeOpts)
            }

            if (decoded != null) {
                // Compress to JPEG with gradually lower quality until under 1MB
                var quality = 85
                var bytes: ByteArray
                // Quality steps through 85, 75, 65, 55, 45, 35, 25 and 15. The loop stops at the
                // first result of 1MB or less, or after 15, so the written bytes can still exceed
                // 1MB.
                do {
                    val buffer = ByteArrayOutputStream()
                    decoded.compress(Bitmap.CompressFormat.JPEG, quality, buffer)
                    bytes = buffer.toByteArray()
                    quality -= 10
                } while (bytes.size > 1024 * 1024 && quality > 10)

                FileOutputStream(outFile).use { it.write(bytes) }
                decoded.recycle()
                return outFile.absolutePath
            }
        } catch (e: Exception) {
            // Fall through to raw copy
        }

        // Fallback: raw copy without compression
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output)
            }
        }
        // The path is returned even when the resolver yields no stream, in which case nothing was
        // written.
        return outFile.absolutePath
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. Path.startsWith matches whole
     * name components, so a sibling like "portfolio2" does not count as inside.
     */
    private fun isInsidePortfolioDir(context: Context, path: String): Boolean {
        if (path.isEmpty()) return false
        val base = File(context.filesDir, "portfolio").canonicalFile
        val target = File(path).canonicalFile
        return target.toPath().startsWith(base.toPath())
    }

    /**
     * Doubles a power-of-two sample size while half the dimension still reaches the limit. For
     * example, 4000x3000 with limit 1920 gives 2, decoding about 2000x1500. Missing bounds (-1)
     * give 1.
     */
    private fun calculateInSampleSize(opts: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (width, height) = opts.outWidth to opts.outHeight
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight || halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Read a local image file and convert to base64 data URI for export.
     */
    fun readImageAsDataUri(path: String): String {
        val file = File(path)
        // A missing file gives an empty string. Every file is labelled image/jpeg regardless of
        // its content.
        if (!file.exists()) return ""
        val bytes = file.readBytes()
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return "data:image/jpeg;base64,$base64"
    }

    /**
     * Parse exported JSON into a PortfolioProject.
     * Images with data URIs are saved to internal storage.
     */
    @Throws(IOException::class, JSONException::class)
    fun parseProject(context: Context, jsonStr: String, existingId: String): PortfolioProject {
        // A missing "project" object throws JSONException. The import always gets a fresh id;
        // existingId (the importing user's id) becomes the owner.
        val obj = JSONObject(jsonStr).getJSONObject("project")
        val projectId = UUID.randomUUID().toString()

        // Parse projects list and save embedded base64 images to files
        val projectsArray = obj.optJSONArray("projects")
        val rawProjects = mutableListOf<PortfolioProjectItem>()
        // A missing "projects" array yields an empty list.
        for (i in 0 until (projectsArray?.length() ?: 0)) {
            val item = PortfolioProjectItem.fromJson(obj.getJSONArray("projects").getJSONObject(i))
            rawProjects.add(item)
        }

        // Extract base64 images and save them as local files
        val processedProjects = rawProjects.map { item ->
            val processedPaths = item.imagePaths.map { pathOrDataUri ->
                if (pathOrDataUri.startsWith("data:image")) {
                    // Extract base64 part
                    val base64Data = if (pathOrDataUri.startsWith("data:image/jpeg;base64,")) {
                        pathOrDataUri.removePrefix("data:image/jpeg;base64,")
                    } else {
                        pathOrDataUri
                    }
                    val bytes = Base64.decode(base64Data, Base64.DEFAULT)
                    // Save as file in app storage
                    val dir = File(context.filesDir, "portfolio/$projectId")
                    dir.mkdirs()
                    val outFile = File(dir, "img_${UUID.randomUUID()}.jpg")
                    FileOutputStream(outFile).use { it.write(bytes) }
                    outFile.absolutePath
                } else if (isInsidePortfolioDir(context, pathOrDataUri)) {
                    pathOrDataUri
                } else {
                    ""
                }
            }
            item.copy(imagePaths = processedPaths)
        }

        // Missing keys take the defaults given here; optString never returns null, so
        // requireNonNull does not throw.
        return PortfolioProject(
            id = projectId,
            userId = existingId,
            paperSize = Objects.requireNonNull(obj.optString("paperSize", "A4_Portrait")),
            accentColorHex = Objects.requireNonNull(obj.optString("accentColorHex", "#2563EB")),
            fontFamily = Objects.requireNonNull(obj.optString("fontFamily", "Sans-serif")),
            coverTitle = Objects.requireNonNull(obj.optString("coverTitle", "")),
            coverYear = Objects.requireNonNull(obj.optString("coverYear", "2026")),
            studentName = Objects.requireNonNull(obj.optString("studentName", "")),
            email = Objects.requireNonNull(obj.optString("email", "")),
            degree = Objects.requireNonNull(obj.optString("degree", "")),
            major = Objects.requireNonNull(obj.optString("major", "")),
            university = Objects.requireNonNull(obj.optString("university", "")),
            country = Objects.requireNonNull(obj.optString("country", "")),
            languages = Objects.requireNonNull(obj.optString("languages", "")),
            skills = Objects.requireNonNull(obj.optString("skills", "")),
            summary = Objects.requireNonNull(obj.optString("summary", "")),
            experience = Objects.requireNonNull(obj.optString("experience", "")),
            projectsJson = PortfolioProjectItem.listToJson(processedProjects),
            selectedTemplate = Objects.requireNonNull(obj.optString("selectedTemplate", "modern")),            selectedField = Objects.requireNonNull(obj.optString("selectedField", "")),
            closingMessage = Objects.requireNonNull(obj.optString("closingMessage", "Thank you for your consideration"))
        )
    }
}
