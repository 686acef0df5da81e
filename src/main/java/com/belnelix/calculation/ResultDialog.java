/*
 * Builds a dialog that shows a title and seven result strings and is closed by its OK button.
 * ResultBuilder.build inflates the result layout, sizes the window to wrap its content and writes
 * each argument into its own TextView. It returns the dialog unshown, so the caller decides when
 * to show it.
 */
package com.belnelix.calculation;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ResultDialog extends Dialog
{
    public ResultDialog(Context context) {
        super(context);
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class ResultBuilder
    {

        private Context context;
        /**
         * Overwritten on each build, so it refers only to the title of the most recently built
         * dialog.
         */
        private TextView titleView;


        /**
         * Constructor
         * @param context
         */
        public ResultBuilder(Context context)
        {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public ResultDialog build(int x,int y,String title,String result1,String result2,String result3,String result4,String result5,String result6,String result7)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            final ResultDialog dialog = new ResultDialog(context);
            View layout = inflater.inflate(R.layout.dialog_result, null);


            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams l=dialog.getWindow().getAttributes();
            l.height=WindowManager.LayoutParams.WRAP_CONTENT;
            l.width=WindowManager.LayoutParams.WRAP_CONTENT;

            titleView=(TextView)layout.findViewById(R.id.txtTitle);
            titleView.setText(title);

            // The view ids are offset from the argument numbers: result1 goes to txtResult,
            // result2 to txtResult1, and so on up to result7 in txtResult6.
            TextView result=(TextView)layout.findViewById(R.id.txtResult);
            TextView nominCp1=(TextView)layout.findViewById(R.id.txtResult1);
            TextView maxCp1=(TextView)layout.findViewById(R.id.txtResult2);
            TextView nominCp2=(TextView)layout.findViewById(R.id.txtResult3);
            TextView maxCp2=(TextView)layout.findViewById(R.id.txtResult4);
            TextView nominCp3=(TextView)layout.findViewById(R.id.txtResult5);
            TextView maxCp3=(TextView)layout.findViewById(R.id.txtResult6);

            // Results two to seven alternate between the nominCp and maxCp views: result2 and
            // result3 fill the first pair, result4 and result5 the second, and result6 and result7
            // the third.
            result.setText(result1);
            nominCp1.setText(result2);
            maxCp1.setText(result3);
            nominCp2.setText(result4);
            maxCp2.setText(result5);
            nominCp3.setText(result6);
            maxCp3.setText(result7);

            Button okay = (Button)layout.findViewById(R.id.btnOK);
            okay.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Dismissing is the only action; no result is passed back to the caller.
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
