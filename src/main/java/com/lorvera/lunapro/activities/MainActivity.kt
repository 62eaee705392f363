/*
 * Scans QR codes with the camera, sends the decoded text to the server, and shows the returned
 * order either in a dialog on this screen or in QRCodeResultActivity. onCreate fixes the
 * orientation from the stored device type and schedules setupCamera. setupCamera gets the camera
 * provider and binds a preview and an analysis use case, or asks for camera permission first. Each
 * analysed frame goes through the ML Kit scanner, and the first text found while isDetected is
 * false is passed to callQrCodeScanApi; isDetected then stops further calls until onResume clears
 * it. The server's qrCodeScan reply either fills a CustomdialogBinding through setAdapter2 and
 * then setData, or is passed as JSON to the result screen before this activity finishes.
 */
package com.lorvera.lunapro.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.lunapro.R
import com.lorvera.lunapro.adapters.EntriesPaymentDetailsAdapter
import com.lorvera.lunapro.adapters.MyTicketAdapter
import com.lorvera.lunapro.adapters.TaxAdapter
import com.lorvera.lunapro.databinding.ActivityMain2Binding
import com.lorvera.lunapro.databinding.CustomdialogBinding
import com.lorvera.lunapro.extra.AppLanguageSetting
import com.lorvera.lunapro.extra.CustomToastNotification
import com.lorvera.lunapro.extra.NetworkAlertUtility
import com.lorvera.lunapro.extra.Utils
import com.lorvera.lunapro.model.BaseResponse
import com.lorvera.lunapro.model.ResponseQrCodeScan
import com.lorvera.lunapro.model.ResponseStatusList
import com.lorvera.lunapro.model.ResponseTax
import com.lorvera.lunapro.model.ResponseTicketDetail
import com.lorvera.lunapro.storage.StorageUtil
import com.lorvera.lunapro.viewModels.OrderDetailViewModel
import com.lorvera.lunapro.viewModels.QrcodeDetailViewModel
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.tapadoo.alerter.Alerter
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMain2Binding
    private lateinit var cameraManager: CameraManager
    /**
     * Set in onCreate to the first id that CameraManager lists, or an empty string when the list
     * is empty; switchFlashLight passes it to setTorchMode.
     */
    private lateinit var cameraId: String
    /**
     * Holds the Camera returned by bindPreviewUseCase's bind; navigateflash does nothing while it
     * is null.
     */
    var camera: Camera? = null
    /**
     * Torch state as last set by navigateflash; the flash button passes it back in, so each tap
     * flips it.
     */
    private var isFlashOn = false
    /**
     * Set true once a scan result is shown, either in the dialog or by launching the result
     * screen; onResume sets it back to false.
     */
    private var resultCode: Boolean = false
    private lateinit var qrCodeDetailViewModel: QrcodeDetailViewModel
    private var entriesPaymentDetailsAdapter: EntriesPaymentDetailsAdapter? = null
    private var adapter: MyTicketAdapter? = null
    private var taxAdapter: TaxAdapter? = null
    /**
     * Returned to the caller in onBackPressed's result Intent. It is set true before the result
     * screen is launched, or copied from the extra that screen returns.
     */
    private var isUpdate = false
    /**
     * Tracks whether the order-detail panel in the scan dialog is expanded; the view-details
     * button flips it and picks the matching arrow, title and animation.
     */
    private var flagview = false
    private var slide_down: Animation? = null
    private var slide_up: Animation? = null
    private var someActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val ticketArrayList = ArrayList<ResponseTicketDetail>()
    /**
     * List that backs entriesPaymentDetailsAdapter. setData appends the order's tickets to it, and
     * its first item supplies the title in the quantity line.
     */
    private val responseEntryDetailArrayList = ArrayList<ResponseTicketDetail>()
    /**
     * List that backs taxAdapter; setData appends the order's taxes to it.
     */
    private val taxArrayList = ArrayList<ResponseTax>()
    private var obj: ResponseQrCodeScan? = null
    private var isChecked = false
    private var responseStatusLists: ArrayList<ResponseStatusList>? = null
    private var detailOrderViewModel: OrderDetailViewModel? = null
    /**
     * Gate for the analyser: once a barcode has been sent to the server, later frames are ignored
     * until onResume resets it.
     */
    private var isDetected = false


    /**
     * Kept so that a rebind can unbind the previous analysis use case before building a new one.
     */
    private var analysisUseCase: ImageAnalysis? = null

    /**
     * Stays null until the provider future completes in setupCamera; both bind methods return
     * early while it is null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Kept so that a rebind can unbind the previous preview before building a new one.
     */
    private var previewUseCase: Preview? = null

    /**
     * Built in setupCamera from lensFacing; neither bind method calls bindToLifecycle while it is
     * null.
     */
    private var cameraSelector: CameraSelector? = null

    /**
     * Reads the real pixel size of the preview's display. If getDisplay returns null, the metrics
     * stay at 0×0, aspectRatio computes 0.0/0 = NaN, both comparisons are false, and the result is
     * 16:9.
     */
    private fun getScreenAspectRatio(): Int {
        val outMetrics = DisplayMetrics()
        binding.scanPreview.getDisplay()?.getRealMetrics(outMetrics)
        return aspectRatio(outMetrics.widthPixels, outMetrics.heightPixels)
    }

    /**
     * Back camera; setupCamera reads this value when it builds the selector.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * One thread for every analysed frame; onDestroy shuts it down.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    /**
     * Default ML Kit barcode client shared by all frames; onDestroy closes it.
     */
    private val barcodeScanner = BarcodeScanning.getClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2)
        binding.includeLayout.toolBar.setTitle("")
        binding.includeLayout.toolBar.setBackgroundColor(resources.getColor(R.color.color2E2E2E))
        binding.includeLayout.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }


        // Portrait when getDeviceType returns false and landscape when it returns true; the same
        // flag later decides between the dialog and the result screen.
        val requestOrientation =
            if (!StorageUtil(this@MainActivity).getDeviceType(this@MainActivity)) {

                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        requestedOrientation = requestOrientation


        // Both branches do the same thing: they post setupCamera to run 500 ms later on this
        // thread's looper.
        if (StorageUtil(this@MainActivity).getDeviceType(this@MainActivity)) {
            Handler(Looper.myLooper()!!).postDelayed({
                setupCamera()
            }, 500)
        } else {
            Handler(Looper.myLooper()!!).postDelayed({
                setupCamera()
            }, 500)
        }
        // getMode reads this tag: "OFF" gives 2 and "ON" gives 1.
        binding.fabCamflash.tag = "OFF"


        binding.scanResultTextView.setText("")
        // Registered in onCreate because an activity-result launcher must be registered before the
        // activity starts. On RESULT_OK with data, it copies the returned isUpdate and leaves
        // through onBackPressed, which passes the flag on.
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    isUpdate = data.getBooleanExtra("isUpdate", false)
                    onBackPressed()
                }
            }
        }
        // Both animations are played by the view-details toggle in showCustomDialog.
        slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)

        slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up);


        // Without any camera, this shows a dialog whose OK button finishes the activity.
        if (!applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        ) {
            showNoFlashError()
        }

        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            cameraId = cameraManager.cameraIdList.firstOrNull() ?: ""
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        // Passes the current torch state, so navigateflash turns the torch the other way.
        binding.fabCamflash.setOnClickListener {
            navigateflash(isFlashOn)
        }
    }

    /**
     * The provider listener runs on the main executor, so binding happens on the UI thread.
     * Without permission on API 23 and above, it requests CAMERA, and onRequestPermissionsResult
     * calls this method again once permission is granted. Below API 23 nothing is requested.
     * Failures of the future are only logged, which leaves cameraProvider null.
     */
    private fun setupCamera() {
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()


        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture.get()


                    if (isCameraPermissionGranted()) {
                        bindCameraUseCases()

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            PERMISSION_CAMERA_REQUEST
                        )
                    }
                } catch (e: ExecutionException) {
                    Log.e("QrScanViewModel", "Unhandled exception", e)
                } catch (e: InterruptedException) {
                    Log.e("QrScanViewModel", "Unhandled exception", e)
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }


    /**
     * The preview is bound first; its bind also stores the Camera that the flash button controls.
     */
    private fun bindCameraUseCases() {
        bindPreviewUseCase()
        bindAnalyseUseCase()

    }

    private fun bindPreviewUseCase() {
        // No provider yet means nothing is bound and camera stays unchanged.
        if (cameraProvider == null) {
            return
        }

        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }
        // If building the preview throws, previewUseCase keeps its earlier value or stays null,
        // and the safe call below then skips setting the surface.
        try {
            previewUseCase = Preview.Builder()
                .setTargetAspectRatio(getScreenAspectRatio())
                .setTargetRotation(binding.scanPreview.getDisplay().rotation)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        previewUseCase?.setSurfaceProvider(binding.scanPreview.getSurfaceProvider());

        try {
            if (cameraSelector != null) {
                cameraProvider?.bindToLifecycle(this, cameraSelector!!, previewUseCase)

                // This Camera is the handle that navigateflash uses for hasFlashUnit and
                // enableTorch.
                camera =
                    cameraProvider!!.bindToLifecycle(this, cameraSelector!!, previewUseCase)
            }

        } catch (illegalStateException: IllegalStateException) {
            // Do nothing
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Do nothing
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun bindAnalyseUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }

        // No backpressure strategy is set, so CameraX's default keeps only the latest frame while
        // the analyser is busy.
        analysisUseCase = ImageAnalysis.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(binding.scanPreview.getDisplay().rotation)
            .build()

        // One single-thread executor and one scanner for every bind, so frames are processed one at
        // a time; both are released at destroy.
        analysisUseCase?.setAnalyzer(cameraExecutor, { imageProxy ->
            processImageProxy(barcodeScanner, imageProxy)
        })

        // Bind failures are swallowed, which leaves scanning without an analyser.
        try {
            if (cameraSelector != null) {
                cameraProvider?.bindToLifecycle(this, cameraSelector!!, analysisUseCase)
            }
        } catch (illegalStateException: IllegalStateException) {
        } catch (illegalArgumentException: IllegalArgumentException) {
        }
    }

    @SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {

        // With no underlying media image, the method returns before the scanner runs.
        if (imageProxy.image == null) return

        // The rotation from the frame's metadata is passed on so that the scanner reads the image
        // upright.
        val inputImage = InputImage.fromMediaImage(
            imageProxy.image!!,
            imageProxy.imageInfo.rotationDegrees
        )

        barcodeScanner.process(inputImage)

            .addOnSuccessListener { barcodes ->
                val barcodeText = barcodes.getOrNull(0)?.rawValue
                // Only the first barcode in a frame is used. isDetected is set after the API call
                // has started, so results from frames that arrive later are dropped until
                // onResume.
                if (barcodeText != null && !isDetected) {
                    binding.scanResultTextView.setText(barcodeText)
                    Log.e("TicketInfo", "" + barcodeText)
                    callQrCodeScanApi(barcodeText)
                    isDetected = true
                }

            }
            .addOnFailureListener {

            }.addOnCompleteListener {

                // Runs after success or failure alike. It closes the frame so that ImageAnalysis
                // can deliver the next one.
                imageProxy.close()

            }
    }

    /**
     * Picks whichever standard ratio is closer to the long side divided by the short side.
     * Example: 1080×2400 gives 2.222, which is 0.889 from 4:3 and 0.444 from 16:9, so the result
     * is 16:9. 1200×1600 gives 1.333, which is 4:3. A tie goes to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /**
     * Maps the flash button's tag: "ON" gives 1, and "OFF" or any other value gives 2.
     */
    fun getMode(): Int {
        if (binding.fabCamflash.tag.equals("OFF"))
            return 2
        else if (binding.fabCamflash.tag.equals("ON"))
            return 1
        else
            return 2
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only this screen's request code is handled. A denial leaves the camera unbound, with no
        // further prompt.
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            if (isCameraPermissionGranted()) {
                setupCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Clears the shown text and both flags so that scanning resumes when the user comes back to
     * this screen.
     */
    override fun onResume() {
        binding.scanResultTextView.setText("")
        resultCode = false
        isDetected = false
        super.onResume()
    }

    /**
     * The OK button finishes the activity, so the user cannot stay on this screen after the
     * dialog.
     */
    private fun showNoFlashError() {
        val alert: AlertDialog =
            AlertDialog.Builder(this@MainActivity).create()
        alert.setTitle("Oops!")
        alert.setMessage("Flash not available in this device...")
        alert.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "OK"
        ) { _, _ -> finish() }
        alert.show()
    }

    /**
     * Uses CameraManager's torch API with the id stored in onCreate, not CameraX; it works only on
     * API 23 and above, and access errors are only printed.
     */
    private fun switchFlashLight(status: Boolean) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(cameraId, status)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * setAdapter2 must run before setData, because setData notifies entriesPaymentDetailsAdapter
     * through a non-null assertion. The close lambda dismisses the dialog, clears the scan text
     * and finishes the activity; both the cancel button and a successful order cancellation use
     * it.
     */
    private fun showCustomDialog(qrCodeDEtail: ResponseQrCodeScan) {
        resultCode = true

        var binding: CustomdialogBinding? = null
        binding = DataBindingUtil.inflate<CustomdialogBinding>(
            LayoutInflater.from(this@MainActivity),
            R.layout.customdialog,
            null,
            false
        )
        val dialog = AlertDialog.Builder(this@MainActivity, 0).create()
        dialog.setCanceledOnTouchOutside(false)

        binding?.let { setAdapter2(it) }
        binding?.let { setData(qrCodeDEtail, it) }


        dialog.setView(binding?.root)
        dialog.setCancelable(true)
        dialog.show()
        val close = {
            dialog.dismiss()
            this@MainActivity.binding.scanResultTextView.setText("")
            finish()
        }
        binding?.btcancel?.setOnClickListener { close() }
        // Opens the confirmation first; close runs only after the server answers the cancellation.
        binding?.btnCancel1?.setOnClickListener { cancelOrderDialog(qrCodeDEtail.orderId, close) }
        binding?.btnvalidticket?.setOnClickListener {

        }


        // Expanding shows the payment panel with the slide-up animation and the up arrow;
        // collapsing hides it with slide-down and the down arrow.
        binding?.btnViewdetails?.setOnClickListener {

            if (!flagview) {
                flagview= true;
                binding?.ivpaymentview?.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24)
                binding?.paymentlayout?.visibility = View.VISIBLE
                binding?.tvtitlepayment?.text = " CACHER LES DÉTAIL DE LA COMMANDE"
                binding?.paymentlayout?.setAnimation(slide_up)
                binding?.paymentlayout?.startAnimation(slide_up)


            } else {
                flagview= false;
                binding?.ivpaymentview?.setImageResource(
                    R.drawable.ic_round_keyboard_arrow_down_24)
                binding?.paymentlayout?.visibility = View.GONE
                binding?.tvtitlepayment?.text = "VOIR LES DÉTAIL DE LA COMMANDE"
                binding?.paymentlayout?.setAnimation(slide_down)
                binding?.paymentlayout?.startAnimation(slide_down)
            }
        }

    }


    /**
     * Asks for confirmation before cancelling the scanned order, as QRCodeResultActivity does; the
     * negative button only closes the confirmation.
     */
    private fun cancelOrderDialog(orderId: Int, close: () -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.DarkAlertDialogThemeRed)
        alertDialogBuilder.setTitle(resources.getString(R.string.txt_cancel_order_title))
        alertDialogBuilder.setMessage(resources.getString(R.string.txt_cancel_order_msg))
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_cancel_order_positive)) { _, _ ->
            callOrderCancelCompleted(orderId, close)
        }
        alertDialogBuilder.setNegativeButton(resources.getString(R.string.btn_cancel_order_negative)) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }

    /**
     * Sends status 8 for the order and this employee. Nothing happens without a stored access
     * token. A reply shows its message in the banner and closes the scan dialog.
     */
    private fun callOrderCancelCompleted(orderId: Int, close: () -> Unit) {
        val accessToken: String? = StorageUtil(this@MainActivity).getAccessToken()
        val tokenType = StorageUtil(this@MainActivity).getTokenType()
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(this@MainActivity)) {
                val body: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("order_id", "" + orderId)
                    .addFormDataPart("status", "8")
                    .addFormDataPart("employee_id", "" + StorageUtil(this@MainActivity).getEmployeeId())
                    .build()
                val headers = HashMap<String, String>()
                // Sent as the token type and the access token joined by one space.
                headers["Authorization"] = tokenType + " " + accessToken
                // Sends the app's default language code in the "lc" header, as callQrCodeScanApi
                // does.
                headers["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                // ViewModelProvider scoped to this activity returns the same OrderDetailViewModel
                // on each call.
                detailOrderViewModel = ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                )[OrderDetailViewModel::class.java]
                detailOrderViewModel!!.getOrderCancelData(this, headers, body)
                detailOrderViewModel!!.getOrderCancelCompleteData()
                    .observe(this@MainActivity, Observer<BaseResponse?> { response ->
                        if (response != null) {
                            Alerter.create(this@MainActivity).setText(response.message)
                                .setBackgroundColorRes(R.color.color_green).show()
                            close()
                        }
                    })
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this@MainActivity)
            }
        }
    }

    /**
     * body must be non-null. orderDetailData.tickte must have at least one element, because its
     * first item is read by index below.
     */
    fun setData(body: ResponseQrCodeScan?, dialogBinding: CustomdialogBinding) {
        // The non-null assertion throws NullPointerException when body is null.
        val ticketNo = body!!.ticketNo
        val price = body.price
        val data =
            "#" + ticketNo + " " + Utils.getNumberFormatValue(price)
        dialogBinding.tvOrderId.setText(data)
        // The dialog title shows ordersNumberId, while the order line shows ticketNo and the
        // formatted price.
        dialogBinding.tvTitle.setText("" + body.orderDetailData.ordersNumberId)
        dialogBinding.tvOrderTitle.setText("" + body.userName)
        dialogBinding.username.setText("" + body.userName)

        // statusColor is taken without a leading '#'; for example, "2E7D32" becomes "#2E7D32".
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val color = "#" + body.statusColor
        // Status 6 shows a "valid until" line, 7 shows a "used on" line, and 8 shows a "cancelled
        // on" line with a cross icon. Any other status leaves the expiry line and icons as the layout
        // defines them.
        if (body.status == 6) {
            setIconColor(color, dialogBinding.profile, body.status)
            val expiredDate = body.expiredDate

            dialogBinding.tvExpireDate.text =
                "Billet valable jusqu’au  " + Utils.getDateFormatFromOneToOther(
                    expiredDate,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
            dialogBinding.tvExpireDate.setTextColor(Color.parseColor(color))
            setIconColor(color, dialogBinding.imgChecked, body.status)

        } else if (body.status == 7) {
            setIconColor(color, dialogBinding.profile, body.status)
            val expiredDate = body.expiredDate

            dialogBinding.tvExpireDate.text =
                "Billet utilisé le  " + Utils.getDateFormatFromOneToOther(
                    expiredDate,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
            dialogBinding.tvExpireDate.setTextColor(Color.parseColor(color))
            setIconColor(color, dialogBinding.imgChecked, body.status)

        } else if (body.status == 8) {
            setIconColor(color, dialogBinding.profile, body.status)
            val expiredDate = body.expiredDate
            dialogBinding.tvExpireDate.text =
                "Billet annulé le " + Utils.getDateFormatFromOneToOther(
                    expiredDate,
                    "yyyy-MM-dd",
                    "dd MMM yyyy"
                )
            dialogBinding.tvExpireDate.setTextColor(Color.parseColor(color))
            setIconColor(color, dialogBinding.imgChecked, body.status)

        }
        // The order date is reformatted only when present and non-empty; otherwise the layout's
        // text stays.
        if (body.orderDate != null) {
            if (body.orderDate.isNotEmpty()) {
                val orderDate = body.orderDate
                dialogBinding.tvOrderDate.text =
                    Utils.getDateFormatFromOneToOther(
                        orderDate, "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy · HH'h'mm"
                    )
            }
        }
        val promoDiscount = body.orderDetailData.promoDiscount
        // The discount row appears only when promoDiscount is non-empty and not "0". For example,
        // "5" is shown as "-" followed by the formatted 5.0. A non-numeric value makes toFloat
        // throw NumberFormatException.
        if (promoDiscount.isNotEmpty() && !(body.orderDetailData.promoDiscount.equals(
                "0",
                ignoreCase = true
            ))
        ) {
            dialogBinding.tvDiscountTitle.setText(resources.getString(R.string.txt_premo_code) + " (" + body.orderDetailData.promocode + ")")
            dialogBinding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(body.orderDetailData.promoDiscount.toFloat()))
            dialogBinding.llDiscount.setVisibility(View.VISIBLE)
        }
        if (body.orderDetailData.tickte.size > 0) {
            responseEntryDetailArrayList.addAll(body.orderDetailData.tickte)
            entriesPaymentDetailsAdapter!!.notifyDataSetChanged()
        }
        // Reads index 0 of both tickte and responseEntryDetailArrayList, so each of them needs at
        // least one element here.
        dialogBinding.tvEntryqtny.setText("" + body.orderDetailData.tickte.get(0).qty.toString() + "x " + "" + responseEntryDetailArrayList.get(
            0
        ).ticketTitle)
        if (body.orderDetailData.tax.size > 0) {
            taxArrayList.addAll(body.orderDetailData.tax)
            if (taxAdapter != null)
                taxAdapter!!.notifyDataSetChanged()
        }

        dialogBinding.tvServiceTaxTitle.setText(resources.getString(R.string.txt_service_charge) + " (" + body.orderDetailData.serviceTax + "%)")
        dialogBinding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(body.orderDetailData.serviceTaxPrice))
        // An order whose orderStatusId is 8 hides the cancel button.
        if (body.orderDetailData.orderStatusId == 8) {
            dialogBinding.btnCancel1.visibility = View.GONE
        }


        dialogBinding.tvTotalAmount.setText(Utils.getNumberFormatValue(body.price))
        dialogBinding.tvGrossAmount.setText(
            Utils.getNumberFormatValue(body.orderDetailData.grossTotal)
        )

        dialogBinding.btnViewdetails.visibility = View.VISIBLE
        dialogBinding.llFinalPayment.setVisibility(View.VISIBLE)

        dialogBinding.llPayment.visibility = View.VISIBLE
        // The payment panel starts collapsed each time the dialog is filled.
        dialogBinding.paymentlayout.setVisibility(View.GONE)
        dialogBinding.btnViewdetails.visibility = View.VISIBLE
        if (dialogBinding.paymentlayout.getVisibility() == View.VISIBLE) {
            flagview = true
            dialogBinding.ivpaymentview?.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24)
            dialogBinding.paymentlayout.setVisibility(View.VISIBLE)
            dialogBinding.tvtitlepayment.setText(" CACHER LES DÉTAIL DE LA COMMANDE")
        }
        // Only these three brand strings change the card image; any other value keeps the layout's
        // image.
        when (body.orderDetailData.cardBrand) {
            "American Express" -> {
                dialogBinding.CardImg.setImageDrawable(resources.getDrawable(R.drawable.american))
            }

            "MasterCard" -> {
                dialogBinding.CardImg.setImageDrawable(resources.getDrawable(R.drawable.master))
            }

            "Visa" -> {
                dialogBinding.CardImg.setImageDrawable(resources.getDrawable(R.drawable.visa))
            }
        }
        // Shows the masked card number followed by cardLast4.
        dialogBinding.tvCardNumber.setText("• • • •  • • • •   • • • • " + body.orderDetailData.cardLast4)
    }


    /**
     * Statuses 7 and 8 get the cross icon and any other status gets the check icon. The icon is
     * wrapped and then tinted with the status colour. The non-null assertion throws if the
     * drawable cannot be loaded.
     */
    fun setIconColor(color: String, imageView: ImageView, status: Int) {
        val drawable: Drawable?

        if (status == 7 || status == 8) {
            drawable = AppCompatResources.getDrawable(this@MainActivity, R.drawable.cross_icon)
        } else {

            drawable = AppCompatResources.getDrawable(this@MainActivity, R.drawable.checkedright)
        }
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color))
        imageView.setImageDrawable(wrappedDrawable)
    }


    /**
     * Without a stored access token the method does nothing, yet the caller still sets isDetected,
     * so scanning stays paused until onResume. With no connection, it shows the network alert
     * instead.
     */
    fun callQrCodeScanApi(code: String) {
        val accessToken: String? = StorageUtil(this@MainActivity).getAccessToken()
        val tokenType = StorageUtil(this@MainActivity).getTokenType()
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(this@MainActivity)) {
                val param = HashMap<String, String?>()
                val body: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("ticket_string", "" + code)
                    .addFormDataPart(
                        "employee_id",
                        "" + StorageUtil(this@MainActivity).getEmployeeId()
                    )
                    .build()
                val headers = HashMap<String, String>()
                headers["Authorization"] = tokenType + " " + accessToken
                val languageCode = AppLanguageSetting.getDefaultLanguageCode()
                headers["lc"] = languageCode
                // The same QrcodeDetailViewModel instance comes back on each scan, which is what
                // makes the single observer below enough.
                qrCodeDetailViewModel = ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                )[QrcodeDetailViewModel::class.java]
                qrCodeDetailViewModel.getdata(this, headers, body)
                // Observed once: a later scan's answer reaches the same observer.
                if (!qrCodeDetailViewModel.getQRCodeDetailData().hasObservers()) qrCodeDetailViewModel.getQRCodeDetailData()
                    .observe(this@MainActivity, Observer<BaseResponse?> { response ->
                        if (response != null) {
                            CustomToastNotification(this@MainActivity, response.message)
                            // When getDeviceType is true, the reply is shown in the dialog on this
                            // screen. Otherwise the reply is serialised with Gson for
                            // QRCodeResultActivity, the update flag is stored, and this activity
                            // finishes.
                            if (StorageUtil(this@MainActivity).getDeviceType(this@MainActivity)) {
                                val obj = response.data.qrCodeScan
                                showCustomDialog(obj)
                            } else {
                                resultCode = true
                                isUpdate = true
                                val i = Intent(this@MainActivity, QRCodeResultActivity::class.java)
                                i.putExtra("OrderId", Gson().toJson(response.data.qrCodeScan))
                                i.putExtra("isUpdate", isUpdate)
                                someActivityResultLauncher?.launch(i)
                                StorageUtil(this@MainActivity).setUpdateTicket(
                                    this@MainActivity,
                                    true
                                );
                                finish()
                            }
                        }
                    })
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this@MainActivity)
            }
        }
    }

    @UiThread
    private fun navigateflash(isFlash: Boolean) {
        try {
            if (camera != null) {
                if (camera!!.getCameraInfo().hasFlashUnit()) {
                    if (isFlash) {

                        binding.fabCamflash.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_baseline_flash_off_24
                            )
                        )


                        camera!!.getCameraControl().enableTorch(false)
                        isFlashOn = false
                    } else {

                        binding.fabCamflash.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_baseline_flash_on_24
                            )
                        )

                        camera!!.getCameraControl().enableTorch(true)
                        isFlashOn = true
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the analysis thread and releases the scanner before the activity is torn down.
     */
    override fun onDestroy() {
        cameraExecutor.shutdown()
        barcodeScanner.close()
        super.onDestroy()
    }

    /**
     * Every back press returns RESULT_OK carrying the current isUpdate, including when
     * onBackPressed is called from the result launcher.
     */
    override fun onBackPressed() {

        val intent = Intent()
        intent.putExtra("isUpdate", isUpdate)
        setResult(RESULT_OK, intent);
        super.onBackPressed()
    }

    /**
     * Binds both adapters to the activity-level lists, so the items that setData adds to those
     * lists appear in the dialog's two RecyclerViews.
     */
    private fun setAdapter2(dialogBinding: CustomdialogBinding) {
        entriesPaymentDetailsAdapter = EntriesPaymentDetailsAdapter(
            this@MainActivity,
            responseEntryDetailArrayList
        )
        dialogBinding.rvorderList.setLayoutManager(LinearLayoutManager(this@MainActivity))
        dialogBinding.rvorderList.setItemAnimator(DefaultItemAnimator())
        dialogBinding.rvorderList.setAdapter(entriesPaymentDetailsAdapter)
        dialogBinding.rvorderList.isNestedScrollingEnabled = false
        taxAdapter = TaxAdapter(this@MainActivity, taxArrayList)
        dialogBinding.rvTaxList.setLayoutManager(LinearLayoutManager(this@MainActivity))
        dialogBinding.rvTaxList.setAdapter(taxAdapter)
    }


    companion object {

        /**
         * Request code that onRequestPermissionsResult matches for the camera permission prompt.
         */
        private const val PERMISSION_CAMERA_REQUEST = 1
        /**
         * 4:3 is about 1.333 and 16:9 is about 1.778; aspectRatio picks whichever is closer to the
         * display's ratio.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

    }


}
