/*
 * Presents bus lines as buttons spread over three tabs and turns a tap on any button into a launch
 * of the result screen. onCreate first inflates the layout, then builds the tabs from three child
 * layouts, then binds every button to a fixed lowercase key. CercoLinea puts that key into an
 * Intent extra named "linea" and starts result, which uses the same key both as a drawable name
 * and as a database query argument, so each key must match both. The options menu handles one
 * item, which opens the info screen.
 */
package com.midavia.gambit.off_linebuss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

/**
 * Holds no fields; every button handler only forwards a constant key, so all per-tap information
 * travels in the Intent.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabella and the findViewById calls below, since
        // lookups made earlier find no views and the casts and setOnClickListener calls would then
        // fail on null.
        setContentView(R.layout.activity_main);

        /**
         * INIZIALIZZO LA TABELLA
         */
        initTabella();


        /**
         *  ASSEGNO AI BOTTONI LE LINEE
         */

        Button LA = (Button) findViewById(R.id.LA);
        // Each listener forwards only its constant key; the key, not the button id, decides which
        // image and rows result shows, so renaming a key means renaming the matching drawable as
        // well.
        LA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // "la" becomes the "linea" extra; in result, getIdentifier("la", "drawable", ...)
                // then resolves the drawable named la.
                CercoLinea("la");

            }
        });

        Button BA = (Button) findViewById(R.id.BA);
        BA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ba");

            }
        });
        Button BB1 = (Button) findViewById(R.id.BB1);
        BB1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("bb");
            }
        });
        Button BB2 = (Button) findViewById(R.id.BB2);
        BB2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // BB2 sends "bbm" rather than anything spelled like its id; keys are chosen
                // independently of button ids and need not share their spelling.
                CercoLinea("bbm");
            }
        });

        Button CA = (Button) findViewById(R.id.CA);
        CA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ca");
            }
        });

        Button CS = (Button) findViewById(R.id.CS);
        CS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("cs");
            }
        });

        Button LM = (Button) findViewById(R.id.LM);
        LM.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("lm");
            }
        });
        Button LN = (Button) findViewById(R.id.LN);
        LN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ln");
            }
        });
        Button LP = (Button) findViewById(R.id.LP);
        LP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("lp");
            }
        });
        Button LPB = (Button) findViewById(R.id.LPB);
        LPB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("lpb");
            }
        });
        Button MA = (Button) findViewById(R.id.MA);
        MA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ma");
            }
        });
        Button MP = (Button) findViewById(R.id.MP);
        MP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("mp");
            }
        });
        Button L8 = (Button) findViewById(R.id.L8);
        L8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("saotto");
            }
        });
        Button PS = (Button) findViewById(R.id.PS);
        PS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ps");
            }
        });
        Button PT = (Button) findViewById(R.id.PT);
        PT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("pt");
            }
        });
        // PS is looked up again and given a new listener; setOnClickListener keeps only the latest
        // one, so this listener, sending the same key "ps", is the one that runs.
        PS = (Button) findViewById(R.id.PS);
        PS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ps");
            }
        });
        Button L4 = (Button) findViewById(R.id.L4);
        L4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("saquattro");
            }
        });
        Button S1 = (Button) findViewById(R.id.S1);
        S1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("pt");
            }
        });
        Button SC = (Button) findViewById(R.id.SC);
        SC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sc");
            }
        });
        Button L6 = (Button) findViewById(R.id.L6);
        L6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sasei");
            }
        });
        // As with PS, this replaces the earlier PT listener with one that sends the same key "pt".
        PT = (Button) findViewById(R.id.PT);
        PT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("pt");
            }
        });
        Button L7 = (Button) findViewById(R.id.L7);
        L7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sasette");
            }
        });
        Button SO = (Button) findViewById(R.id.SO);
        SO.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("so");
            }
        });
        Button L3 = (Button) findViewById(R.id.L3);
        L3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("satre");
            }
        });
        Button L1 = (Button) findViewById(R.id.L1);
        L1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Keys here such as "uno" and "unoslash" differ from the ones nuoro sends, so both
                // screens share result but open different images.
                CercoLinea("uno");
            }
        });
        Button L1B = (Button) findViewById(R.id.L1B);
        L1B.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("unoslash");
            }
        });
        Button L25 = (Button) findViewById(R.id.L25);
        L25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("venticinque");
            }
        });
        Button Vv = (Button) findViewById(R.id.Vv);
        Vv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("vv");
            }
        });
        // S1 already had a listener sending "pt"; since only the latest listener is kept, from
        // here on a tap on S1 sends "suno".
        S1 = (Button) findViewById(R.id.S1);
        S1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("suno");
            }
        });
        Button S2 = (Button) findViewById(R.id.S2);
        S2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sdue");
            }
        });
        Button S3 = (Button) findViewById(R.id.S3);
        S3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("stre");
            }
        });
        Button S4 = (Button) findViewById(R.id.S4);
        S4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("squattro");
            }
        });
        Button S5 = (Button) findViewById(R.id.S5);
        S5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("scinque");
            }
        });
        Button S6 = (Button) findViewById(R.id.S6);
        S6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ssei");
            }
        });
        Button S7 = (Button) findViewById(R.id.S7);
        S7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("ssette");
            }
        });
        Button S8 = (Button) findViewById(R.id.S8);
        S8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sotto");
            }
        });
        Button S9 = (Button) findViewById(R.id.S9);
        S9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("snove");
            }
        });
        Button S10 = (Button) findViewById(R.id.S10);
        S10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sdieci");
            }
        });
        Button S11 = (Button) findViewById(R.id.S11);
        S11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sundici");
            }
        });
        Button S12 = (Button) findViewById(R.id.S12);
        S12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("sdodici");
            }
        });
        Button S13 = (Button) findViewById(R.id.S13);
        S13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("stredici");
            }
        });
        Button S14 = (Button) findViewById(R.id.S14);
        S14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("squattordici");
            }
        });
        Button S15 = (Button) findViewById(R.id.S15);
        S15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CercoLinea("squindici");
            }
        });
        Button PN = (Button) findViewById(R.id.PN);
        PN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // PN is the last binding; onCreate keeps no state beyond the views and their
                // listeners.
                CercoLinea("pn");
            }
        });
    }

    /**
     * Opens the info activity with an Intent carrying no extras, so info receives nothing from
     * this screen.
     */
    private void goInfo() {
        Intent intento = new Intent(MainActivity.this, info.class);

        startActivity(intento);
    }
    /**
     * Builds an explicit Intent for result and attaches the key under "linea"; result reads
     * exactly this extra name, so the two must stay in sync. Each tap starts a new result
     * activity.
     */
    private void CercoLinea(String linea) {

        Intent intento = new Intent(MainActivity.this, result.class);

        intento.putExtra("linea", linea);

        startActivity(intento);
    }
    /**
     * Builds three tabs; the order of addTab sets their indices, so Tab1 is 0, Tab2 is 1 and Tab3
     * is 2, and setCurrentTab(0) at the end opens the URBANE tab.
     */
    protected void initTabella() {
        try {


            TabHost tabHost = (TabHost) findViewById(R.id.tabHost);
            // setup() must run before any addTab when a TabHost is used outside a TabActivity;
            // without it addTab throws.
            tabHost.setup();

            // Each TabSpec pairs a tag, a label with an icon, and the id of an existing view as
            // content; that view has to sit inside the TabHost's content frame in activity_main.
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

            // The third tab reuses btn_sub_urbane, so it shows the same icon as the second tab.
            spec = tabHost.newTabSpec("Tab3")
                    .setIndicator("SCOLASTICA",
                            ContextCompat.getDrawable(this, R.drawable.btn_sub_urbane))
                    .setContent(R.id.linearLayout3);
            tabHost.addTab(spec);

            tabHost.setCurrentTab(0);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException must be caught before RuntimeException, its superclass, or
            // the second clause would not compile. Either failure only prints a stack trace, so
            // onCreate goes on to bind the buttons even without tabs.
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main into the options menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_settings is handled here; any other item id falls through to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            //MettoAttivita
            goInfo();
            // Returning true marks the selection as consumed, so it is not passed on.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
