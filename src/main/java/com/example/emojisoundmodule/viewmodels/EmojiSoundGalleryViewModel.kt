/*
 * Queries the MediaStore for images and then videos on an IO coroutine and turns each row into a
 * GalleryObjects. Each query posts its own list to its LiveData. Both queries also append every
 * item to the shared galleryMerged list, which is then posted as the combined list. That order
 * gives the combined list all images first, then all videos.
 */
package com.example.emojisoundmodule.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Loads device images and videos once, when the ViewModel is created, on a worker thread, and
 * exposes them as image, video and combined lists.
 */
class EmojiSoundGalleryViewModel(private val app: Application):
    AndroidViewModel(app) {

    private val _galleryPhotos: MutableLiveData<List<GalleryObjects>> = MutableLiveData()

    /**
     * This getter hands out the backing MutableLiveData itself rather than a read-only view.
     */
    val galleryPhotos: MutableLiveData<List<GalleryObjects>>
        get() {
            return _galleryPhotos
        }

    /**
     * The query has no selection or sort order, so it returns every external image in provider
     * order. Only the DATA path becomes main_path; title and image stay null.
     */
    private fun getImagesPath() {
        val listOfAllImages = ArrayList<GalleryObjects>()
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val cursor = app.contentResolver.query(uri, projection, null,
            null, null)
        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val columnIndexFolderName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndexData)
            val galleryPath = GalleryObjects(null, absolutePathOfImage, null)
            listOfAllImages.add(galleryPath)
            galleryMerged.add(galleryPath)
        }
        cursor.close()


        // toList posts a snapshot copy. postValue is used because this runs on an IO thread.
        _galleryPhotos.postValue(listOfAllImages.toList())
    }

    private val _galleryAll: MutableLiveData<List<GalleryObjects>> = MutableLiveData()
    val galleryAll: MutableLiveData<List<GalleryObjects>>
        get() {
            return _galleryAll
        }
    /**
     * This list is filled by both queries and is never cleared, so it holds every item added since
     * construction.
     */
    private var galleryMerged = ArrayList<GalleryObjects>()

    private fun updateAllGallery() {
        // The list itself is posted, not a copy, so observers share the instance that later adds
        // would change.
        _galleryAll.postValue(galleryMerged)
    }

    private val _galleryVideos: MutableLiveData<List<GalleryObjects>> = MutableLiveData()

    val galleryVideos: MutableLiveData<List<GalleryObjects>>
        get() {
            return _galleryVideos
        }

    @SuppressLint("Range")
    fun findVideos(){

        val videoList = ArrayList<GalleryObjects>()
        var uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // A null projection returns every column.
        val cursor : Cursor? = app.contentResolver.query(uri,null,null,null, null)
        // If the cursor is null or has no rows, the loop is skipped and an empty list is posted.
        if(cursor!=null && cursor.moveToFirst()){
            do{
                val title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                // main_path for videos is a content URI string built from _ID, while for images it
                // is a file path.
                val data = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                var bitmap: Bitmap? = null
                try {
                    // loadThumbnail needs API 29 (Android 10) or newer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        bitmap = app.contentResolver.loadThumbnail(
                            data,
                            Size(640, 480),
                            null
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("IOException", "Video open exception")
                }

                val item = GalleryObjects(title,data.toString(),bitmap)
                videoList.add(item)
                galleryMerged.add(item)


            }
            while (cursor.moveToNext())

        }
        cursor?.close()
        // The list is posted directly, without the copy used for images.
        _galleryVideos.postValue(videoList)

    }

    /**
     * This block must stay below the property declarations, which initialize in order; otherwise
     * galleryMerged would be null here. updateAllGallery must run last. The queries and the video
     * thumbnails run off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            getImagesPath()
            findVideos()
            updateAllGallery()
        }
    }


}
