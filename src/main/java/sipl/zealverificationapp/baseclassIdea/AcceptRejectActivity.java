/*
 * Shows a message from the launching intent and turns the user's Accept or Reject tap into a
 * launch of either the case list or the login screen, carrying the choice and the notification id.
 * onCreate reads the MESSAGE, NotId and ToPage extras first. The two click listeners then read the
 * topage and notificationId fields it set, so both are filled before any tap can happen.
 */
package sipl.zealverificationapp.baseclassIdea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasses.LoginActivity;

public class AcceptRejectActivity extends Activity {

	TextView txtMessage;
	Button accept;
	Button reject;
	TableLayout tblBack;
	String topage="";
	/**
	 * Stays 0 when NotId is missing or cannot be parsed; the next screen receives it as keyNotiId.
	 */
	int notificationId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accept_reject);

		accept=(Button)findViewById(R.id.accept);
		reject=(Button)findViewById(R.id.Reject);
		txtMessage=(TextView)findViewById(R.id.txtMessage);

		if (getIntent() != null) 
		{
			if (getIntent().getStringExtra("MESSAGE") != null) 
			{
				String message = getIntent().getStringExtra("MESSAGE");
				txtMessage.setText(message);

			}
			// NotId may arrive as an Integer or a String, so it is read as a plain Object and
			// checked by type; the string " 42 " is trimmed and parsed to 42, while "abc" leaves
			// the id at 0.
			Object notId = getIntent().getExtras() != null ? getIntent().getExtras().get("NotId") : null;
			if (notId instanceof Integer) 
			{
				notificationId=(Integer) notId;
			}
			else if (notId instanceof String) 
			{
				try {
					notificationId=Integer.parseInt(((String) notId).trim());
				} catch (NumberFormatException e) {
					notificationId=0;
				}
			}
			if (getIntent().getStringExtra("ToPage") != null) 
			{
				topage=getIntent().getStringExtra("ToPage");
			}
		}


		accept.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Accept sends keyAction "1". The match ignores case, and a ToPage other than Idea
				// or Login makes the tap do nothing.
				if(topage.equalsIgnoreCase("Idea"))
				{
					topage="";
					Intent intent=new Intent(AcceptRejectActivity.this,IdeaCellularCaseList.class);
					intent.putExtra("keyAction","1");
					intent.putExtra("keyNotiId",notificationId);
					startActivity(intent);
					finish();
				}
				else if(topage.equalsIgnoreCase("Login"))
				{
					topage="";
					Intent intent=new Intent(AcceptRejectActivity.this,LoginActivity.class);
					intent.putExtra("keyAction","1");
					intent.putExtra("keyNotiId",notificationId);
					startActivity(intent);
					finish();
				}
			}
		});
		reject.setOnClickListener(new View.OnClickListener() {

			// Reject mirrors accept but sends keyAction "0", so the next screen can tell the two
			// choices apart.
			public void onClick(View v) {
				if(topage.equalsIgnoreCase("Idea"))
				{
					topage="";
					Intent intent=new Intent(AcceptRejectActivity.this,IdeaCellularCaseList.class);
					intent.putExtra("keyAction","0");
					intent.putExtra("keyNotiId",notificationId);
					startActivity(intent);
					finish();

				}

				else if(topage.equalsIgnoreCase("Login"))
				{
					topage="";
					Intent intent=new Intent(AcceptRejectActivity.this,LoginActivity.class);
					intent.putExtra("keyAction","0");
					intent.putExtra("keyNotiId",notificationId);
					startActivity(intent);
					finish();
				}
			}
		});
	}

}
