package com.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.R;
import com.app.ui.MyApplication;
import com.app.ui.login.LoginActivity;
import com.app.ui.main.dashboard.MainActivity;

/**
 * The launcher: a stored user goes to the dashboard with the task cleared, anyone else to Login.
 * The extras it was started with (a tapped notification's) are passed on.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Intent intent;
        if (MyApplication.getInstance().getUserPrefs().getLoggedInUser() != null) {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
