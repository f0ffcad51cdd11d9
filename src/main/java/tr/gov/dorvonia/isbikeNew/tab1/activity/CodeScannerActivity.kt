/*
 * Lets the user rent a device by scanning its code with the camera or typing it in, then sends the
 * code to a rent service along with the position held in MainActivity.mPoint. One CodeScanner
 * drives the camera preview, the torch and the switch between scanning and typing. Camera
 * permission is asked for at creation and checked again when the user comes back from the app
 * settings screen. A 401 from the rent call leads to a token refresh, then a member detail fetch,
 * then the same rent request again. Other replies set RESULT_OK and finish, sometimes with a
 * message fetched by getTextContent.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tr.gov.dorvonia.isbikeNew.R
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity
import tr.gov.dorvonia.isbikeNew.custom.model.RentRequest
import tr.gov.dorvonia.isbikeNew.custom.response.KeyValueResponse
import tr.gov.dorvonia.isbikeNew.custom.servis.CustomUtils
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils
import tr.gov.dorvonia.isbikeNew.login.servis.RentService

class CodeScannerActivity : AppCompatActivity() {

    /**
     * Built in findViewByIds from the scanner view, so it must exist before onCreate sets its
     * callbacks and before onResume or onPause use it.
     */
    private lateinit var codeScanner: CodeScanner
    private var isPermissionGranted: Boolean = false
    private var isChangedBalance: Boolean = false

    private lateinit var image_read_qr: ImageFilterView
    private lateinit var image_torch: ImageFilterView
    private lateinit var edittext_qr: EditText

    //Servis
    private var rentService: RentService? = null
    private var rentRequest: RentRequest? = null
    private var headerMap: HashMap<String, String>? = null
    private var deviceId: String? = null

    // region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_scanner)

        // Must come first, since the click setup, the permission check and the scanner callbacks
        // below all use the views and codeScanner it assigns.
        findViewByIds()
        imageReadQrClick()
        imageTorchClick()
        editTextActionClickControl()
        cameraPermission()

        // startRent shows toasts and may finish the activity, so the decoded text is handed to the
        // UI thread before it is used.
        codeScanner.setDecodeCallback {
            runOnUiThread {
                startRent(it.text)
            }
        }

        // Scanner errors are ignored
        codeScanner.setErrorCallback {
            runOnUiThread {
            }
        }


    }
    // endregion

    // region findViewByIds
    private fun findViewByIds() {
        image_read_qr = findViewById(R.id.image_read_qr)
        image_torch = findViewById(R.id.image_torch)
        edittext_qr = findViewById(R.id.edittext_qr)

        // The scanner is tied to this activity and to the CodeScannerView in the layout, which
        // shows its preview.
        codeScanner = CodeScanner(this, findViewById<CodeScannerView>(R.id.scanner))
    }
    // endregion

    // region imageReadQrClick
    private fun imageReadQrClick() {
        // Visibility of the text field acts as the mode flag. Showing it stops the preview and
        // sets the scan icon, which leads back to the camera. Hiding it restarts the preview and
        // sets the digits icon.
        image_read_qr.setOnClickListener {
            if (edittext_qr.visibility == View.GONE) {
                edittext_qr.visibility = View.VISIBLE
                codeScanner.stopPreview()
                image_read_qr.setImageResource(R.drawable.ic_scan_yellow)
            } else {
                edittext_qr.visibility = View.GONE
                codeScanner.startPreview()
                image_read_qr.setImageResource(R.drawable.ic_123)
            }
        }
    }
    // endregion

    // region imageTorchClick
    private fun imageTorchClick() {
        image_torch.setOnClickListener {
            // The torch state is read from the scanner each time, so the icon always follows the
            // real flash state rather than a copy.
            if (codeScanner.isFlashEnabled) {
                codeScanner.isFlashEnabled = false
                image_torch.setImageResource(R.drawable.ic_torchof)
            } else {
                codeScanner.isFlashEnabled = true
                image_torch.setImageResource(R.drawable.ic_torchon)
            }
        }
    }
    // endregion

    // region editTextActionClickControl
    private fun editTextActionClickControl() {
        // Only the Done action starts a rent, and the text is trimmed, so input of just spaces
        // gets the empty-code toast. Returning false leaves the action unconsumed, so the default
        // IME handling still runs.
        edittext_qr.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                startRent(edittext_qr.text.toString().trim())
            }
            false
        }
    }
    // endregion

    // region cameraPermission
    private fun cameraPermission() {
        /********************** CAMERA PERMİSSİON  START ***************************/
        if (checkSelfPermission(
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer comes back in onRequestPermissionsResult under RC_PERMISSION, and that is
            // where the preview is started.
            isPermissionGranted = false
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                RC_PERMISSION
            )
        } else {
            isPermissionGranted = true
            codeScanner.startPreview()
        }
        /********************** CAMERA PERMİSSİON  END ***************************/
    }
    // endregion

    // region onRequestPermissionsResult
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_PERMISSION) {
            // An empty grantResults array, as with a cancelled request, counts as a denial and
            // opens the dialog that leads to settings.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true
                codeScanner.startPreview()
            } else openAlertDialog(getString(R.string.kameraAcikOlmali))
        }
    }
    // endregion

    // region onResume
    override fun onResume() {
        super.onResume()
        // The preview is started on every resume, and the earlier start in cameraPermission comes
        // before this call in the same launch.
        codeScanner.startPreview()
    }
    // endregion

    // region onPause
    override fun onPause() {
        // The camera is released before super.onPause so that another app or screen can use it
        // while this one is in the background.
        codeScanner.releaseResources()
        super.onPause()
    }
    // endregion

    // region onBackPressed
    override fun onBackPressed() {
        // Only when isChangedBalance is true does a back press report RESULT_OK, with a fixed data
        // string. Otherwise no result is set here.
        if (isChangedBalance) {
            val returnIntent = Intent()
            returnIntent.data = Uri.parse("bakiyeDegistirildi")
            setResult(RESULT_OK, returnIntent)
        }
        super.onBackPressed()
    }
    // endregion

    // region startForResult
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                openAlertDialog(getString(R.string.kameraAcikOlmali))
            } else {
                isPermissionGranted = true
                codeScanner.startPreview()
            }

        }
    // endregion

    // region openAlertDialog
    private fun openAlertDialog(text: String) {

        // The positive button opens this app's details page in system settings through
        // startForResult. The negative button closes the dialog and clicks the mode toggle, which
        // with the field hidden turns on manual code entry.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.uyari))
        builder.setMessage(text)
        builder.setPositiveButton(R.string.tamam) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startForResult.launch(intent)
        }
        builder.setNegativeButton(R.string.iptal) { dialog, _ ->
            dialog.dismiss()
            image_read_qr.callOnClick()
        }
        builder.show()

    }
    // endregion

    // region startRent
    private fun startRent(deviceId: String?) {
        // A null or empty code only shows a toast, and no request is sent.
        if (deviceId.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.pleaseEnterTheQrCode), Toast.LENGTH_LONG).show()
        } else {
            // The code is saved in the field so that getDetail can repeat the rent with it after a
            // token refresh.
            this.deviceId = deviceId
            rentService = GirisUtils.getRentService()
            headerMap = HashMap()
            headerMap!!["Content-Type"] = "application/json"
            rentRequest = RentRequest()
            rentRequest!!.deviceID = deviceId
            // The point's y is sent as latitude and x as longitude.
            rentRequest!!.latitude = MainActivity.mPoint.y
            rentRequest!!.longitude = MainActivity.mPoint.x
            rentService!!.startrent(headerMap!!, rentRequest).enqueue(object : Callback<KodAciklama?> {
                override fun onResponse(
                    call: Call<KodAciklama?>,
                    response: Response<KodAciklama?>,
                ) {
                    // A 401 refreshes the token, and getDetail then calls startRent again with the
                    // saved deviceId. Any other non-success status, like a failed request, only
                    // shows a toast.
                    if (response.code() == 401) refreshToken() else if (response.isSuccessful) {
                        val returnIntent = Intent()
                        setResult(RESULT_OK, returnIntent)
                        val myAnswer = response.body()
                        // Kod "0000" marks a started rent and finishes the activity with the
                        // success text as the result data. Any other kod is used as a key for
                        // getTextContent, which fetches the message and finishes the activity
                        // itself.
                        if (myAnswer!!.kod == "0000") {
                            returnIntent.data = Uri.parse(getString(R.string.kiralamaBasarili))
                            finish()
                        } else getTextContent(myAnswer.kod)
                    } else Toast.makeText(
                        applicationContext, getString(R.string.islemYapilirkenHataOlustu),
                        Toast.LENGTH_LONG
                    ).show()
                }

                // On a network failure the screen stays open, so the user can scan or type again.
                override fun onFailure(call: Call<KodAciklama?>, t: Throwable) {
                    Toast.makeText(
                        applicationContext, getString(R.string.servisBaglantisiKurulamadi),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        }
    }
    // endregion

    // region refreshToken
    private fun refreshToken() {
        // The saved refresh token from TokenUtils is sent to get a new access token.
        val girisServis = GirisUtils.getGirisServis()
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        val refreshTokenRequest = RefreshTokenRequest()
        refreshTokenRequest.refreshToken = TokenUtils.refreshToken
        girisServis.refreshToken(headerMap, refreshTokenRequest).enqueue(object : Callback<RegisterResponse?> {
            override fun onResponse(
                call: Call<RegisterResponse?>,
                response: Response<RegisterResponse?>,
            ) {
                val tokenInfo = response.body()
                // Only kod "0000" stores the new token pair in TokenUtils and shared preferences
                // and goes on to getDetail. Other codes, or no body, end here with no message.
                if (tokenInfo?.kod == "0000") {
                    TokenUtils.token =
                        tokenInfo.authModel.token // refresh tokenimizden token existimizi aldık.
                    TokenUtils.refreshToken = tokenInfo.authModel.refreshToken
                    SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(
                        applicationContext,
                        "uyelik",
                        "tokenBilgileri",
                        tokenInfo.authModel
                    )
                    getDetail()
                }
            }

            // A failed refresh only shows a toast, and the rent is not retried.
            override fun onFailure(call: Call<RegisterResponse?>, t: Throwable) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG
                ).show()
            }
        })
    }
    // endregion

    // region getDetail
    private fun getDetail() {
        // The member details are fetched again with the new token before the rent is retried.
        val girisServis = GirisUtils.getGirisServis()
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        girisServis.getDetail(headers).enqueue(object : Callback<RegisterResponse?> {
            override fun onResponse(
                call: Call<RegisterResponse?>,
                response: Response<RegisterResponse?>,
            ) {
                // The member details are saved before the rent retry. A missing body, such as any
                // non-2xx response, ends here with the same toast as a refused rent.
                val detay = response.body()
                if (detay == null) {
                    Toast.makeText(
                        applicationContext, getString(R.string.islemYapilirkenHataOlustu),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                SharedPreferencesUtils.sharedPreferencesEkleUye(
                    this@CodeScannerActivity,
                    "uyelik",
                    "uyeBilgileri",
                    detay.uyeGetirModel
                )
                // The saved code is used again. If it were null, the empty string would lead to
                // the empty-code toast in startRent, not to a request.
                startRent(deviceId ?: "")
            }

            override fun onFailure(call: Call<RegisterResponse?>, t: Throwable) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG
                ).show()
            }
        })
    }
    // endregion

    // region getTextContent
    fun getTextContent(key: String?) {
        // Looks up the message for a rent reply kod in the device's default language. The first
        // value of the returned list becomes the result data. Every path sets RESULT_OK and
        // finishes the activity.
        val customServis = CustomUtils.getCustomServis()
        val headers: MutableMap<String?, String?> = HashMap()
        headers["Content-Type"] = "application/json"
        customServis.textcontent(headers, Locale.getDefault().language, key).enqueue(object : Callback<ArrayList<KeyValueResponse?>?> {
            override fun onResponse(
                call: Call<ArrayList<KeyValueResponse?>?>,
                response: Response<ArrayList<KeyValueResponse?>?>,
            ) {
                // The result is set before the data is filled in. A reply that is not successful,
                // or has no body, leaves this intent with no data.
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                // An empty list makes the [0] access throw. The catch then sets the general error
                // text as the data, so the caller still gets a message.
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val keyValueResponses = response.body()
                        if (keyValueResponses!![0] != null) {
                            returnIntent.data = Uri.parse(keyValueResponses[0]!!.value)
                        }
                    }
                } catch (e: Exception) {
                    returnIntent.data = Uri.parse(getString(R.string.birHataOlustu))
                }
                finish()
            }

            override fun onFailure(call: Call<ArrayList<KeyValueResponse?>?>, t: Throwable) {
                // A network failure also returns RESULT_OK, with the general error text as data
                // rather than a server message.
                setResult(RESULT_OK, Intent().setData(Uri.parse(getString(R.string.birHataOlustu))))
                finish()
            }
        })
    }
    // endregion

    companion object {
        /**
         * The request code passed to requestPermissions and matched in onRequestPermissionsResult,
         * so that only the camera request's answer is handled there.
         */
        private const val RC_PERMISSION = 10
    }
}
