/*
 * Provides an edit screen for one numbered timer slot, storing two text values in preferences.
 * onCreate looks up the views before LoadPref fills them. LoadPref and SavePref both derive the
 * same key suffix from the intent's "index" extra. Any exception, such as a missing extras bundle,
 * is swallowed, leaving the fields blank or nothing saved.
 */
package com.syterex.rubixremotecontrolltv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.syterex.custom.ActivityStackControl;
import com.syterex.custom.func;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SetTimer extends Activity {
    EditText edtCID;
    EditText edtTime;
    TextView txtID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settimer);
        ActivityStackControl.add(this);
        init();
        LoadPref();
    }

    @Override
    public void onBackPressed() {
        // Values are written only here; leaving the screen any other way keeps whatever was stored
        // before.
        SavePref();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void init() {
        this.edtCID = findViewById(R.id.SetTimer_edtCID);
        this.edtTime = findViewById(R.id.SetTimer_edtTime);
        this.txtID = findViewById(R.id.SetTimer_txtID);
    }

    private void LoadPref() {
        try {
            int idx = getIntent().getExtras().getInt("index");
            NumberFormat nf = new DecimalFormat("00");
            // The index is zero-based and padded to two digits, so 0 gives "01" and 11 gives "12";
            // 99 or more yields three digits.
            String sidx = nf.format(idx + 1);
            this.edtCID.setText(func.io.GetPref(this, "TimerSet" + sidx, ""));
            this.edtTime.setText(func.io.GetPref(this, "TimerTimer" + sidx, ""));
            this.txtID.setText(sidx + " : 設定");
        } catch (Exception e) {
        }
    }

    private void SavePref() {
        try {
            int idx = getIntent().getExtras().getInt("index");
            NumberFormat nf = new DecimalFormat("00");
            String sidx = nf.format(idx + 1);
            func.io.WritePref(this, "TimerSet" + sidx, this.edtCID.getText().toString());
            func.io.WritePref(this, "TimerTimer" + sidx, this.edtTime.getText().toString());
        } catch (Exception e) {
        }
    }
}
