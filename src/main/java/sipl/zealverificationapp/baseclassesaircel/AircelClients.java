/*
 * Menu screen that passes the UserID extra from its launching Intent on to whichever screen the
 * user picks: the client list behind the back row, or the retail or corporation form. Each choice
 * finishes this activity before starting the next one, so Back from the chosen screen does not
 * return here.
 */
package sipl.zealverificationapp.baseclassesaircel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TableLayout;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasses.ClientsActivity;

public class AircelClients extends Activity implements OnClickListener {

	String UserID;
	TableLayout tblBackAircelClients;
	Button btnRetail,btnCorporation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_aircel_clients);
		// May be null if the launcher sent no UserID; it is then forwarded as null in every
		// outgoing Intent.
		UserID = getIntent().getStringExtra("UserID");
		getControls();

		tblBackAircelClients.setOnClickListener(this);
		btnRetail.setOnClickListener(this);
		btnCorporation.setOnClickListener(this);
		
	}
	

	private void getControls() {
		tblBackAircelClients = (TableLayout) findViewById(R.id.tblBackAircelClients);
		btnRetail = (Button) findViewById(R.id.btnRetail);
		btnCorporation = (Button) findViewById(R.id.btnCorporation);
		
	}
	@Override
	public void onClick(View v) {
		// Only the three views registered in onCreate call this listener, and each has its own
		// case.
		switch (v.getId()) 
		{
			case R.id.tblBackAircelClients:
				Intent intentback = new Intent(AircelClients.this,
						ClientsActivity.class);
				intentback.putExtra("UserID", UserID);
				// finish() only schedules the close, so startActivity on the next line still runs;
				// finishing first keeps this menu off the back stack.
				FinishActivity();
				startActivity(intentback);
				break;
			case R.id.btnRetail:
				Intent intentretail = new Intent(AircelClients.this,
						AircelRetails.class);
				intentretail.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentretail);
				break;
			case R.id.btnCorporation:
				Intent intentcorporation = new Intent(AircelClients.this,
						AircelCorporation.class);
				intentcorporation.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentcorporation);
				break;
		}
	}
	public void FinishActivity() {
		finish();
	}

}
