package com.valtaza.more.about;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

/** Stand-in for the maker's about module (com.valtaza.more.about), not served: the app's name and version. */
public class DefAboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(AppUtils.getAppName() + "\n" + AppUtils.getAppVersionName());
        setContentView(text);
    }
}
