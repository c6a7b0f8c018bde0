/*
 * Shows a two-tab screen of line buttons and, like the main screen, forwards the tapped button's
 * key to result through the "linea" extra. onCreate sets the layout, builds the tabs, then binds
 * eleven buttons to fixed keys, and CercoLinea starts result with the chosen key. Because result
 * is shared with MainActivity, every key here must match a drawable name and the data that result
 * looks up.
 */
package com.midavia.gambit.off_linebuss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

public class nuoro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabella and the button lookups, or findViewById finds
        // no views.
        setContentView(R.layout.activity_nuoro);

        /**
         * INIZIALIZZO LA TABELLA
         */
        initTabella();


        /**
         *  ASSEGNO AI BOTTONI LE LINEE
         */

        Button NU_L1S = (Button) findViewById(R.id.NU_L1S);
        // Keys here such as "unos" and "unod" differ from the main screen's "uno", so similarly
        // named buttons on the two screens open different images.
        NU_L1S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("unos");

            }
        });
        Button NU_L1FS = (Button) findViewById(R.id.NU_L1FS);
        NU_L1FS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("unosf");

            }
        });
        Button NU_L1D = (Button) findViewById(R.id.NU_L1D);
        NU_L1D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("unod");

            }
        });
        Button NU_L1FD = (Button) findViewById(R.id.NU_L1FD);
        NU_L1FD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("unofd");

            }
        });
        Button NU_L2S = (Button) findViewById(R.id.NU_L2S);
        NU_L2S.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NU_L2S sends "dueds"; as elsewhere, the key's spelling is independent of the
                // button id and is what result resolves.
                CercoLinea("dueds");

            }
        });
        Button NU_L2D = (Button) findViewById(R.id.NU_L2D);
        NU_L2D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("dued");

            }
        });
        Button NU_L3 = (Button) findViewById(R.id.NU_L3);
        NU_L3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("tre");

            }
        });
        Button NU_L6 = (Button) findViewById(R.id.NU_L6);
        NU_L6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sei");

            }
        });
        Button NU_L7 = (Button) findViewById(R.id.NU_L7);
        NU_L7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sette");

            }
        });
        Button NU_L8 = (Button) findViewById(R.id.NU_L8);
        NU_L8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("otto");

            }
        });
        Button NU_L9D = (Button) findViewById(R.id.NU_L9D);
        NU_L9D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("nove");

            }
        });
    }

    /**
     * Works like MainActivity's CercoLinea apart from the source context; the extra name "linea"
     * must match the one result reads.
     */
    private void CercoLinea(String linea) {

        Intent intento = new Intent(nuoro.this, result.class);

        intento.putExtra("linea", linea);

        startActivity(intento);
    }

    /**
     * Builds two tabs only, at indices 0 and 1; activity_nuoro must provide tabHost, linearLayout
     * and linearLayout2, otherwise the failure is caught and only logged.
     */
    protected void initTabella() {
        try {


            TabHost tabHost = (TabHost) findViewById(R.id.tabHost);
            // setup() is required before addTab when the TabHost lives outside a TabActivity.
            tabHost.setup();

            TabHost.TabSpec spec = tabHost.newTabSpec("Tab1")
                    .setIndicator("URBANE",
                            ContextCompat.getDrawable(this, R.drawable.btn_urbane))
                    .setContent(R.id.linearLayout);
            tabHost.addTab(spec);

            spec = tabHost.newTabSpec("Tab2")
                    .setIndicator("SUBURBANE",
                            ContextCompat.getDrawable(this, R.drawable.btn_sub_urbane))
                    .setContent(R.id.linearLayout2);
            tabHost.addTab(spec);

            tabHost.setCurrentTab(0);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


}
