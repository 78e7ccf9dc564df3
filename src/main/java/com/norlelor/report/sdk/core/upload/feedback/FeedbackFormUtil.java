/*
 * Turns a NewFeedback into form name/value pairs by reflection, reading each declared field that
 * carries FeedbackFieldAnnotation and using the annotation's keyName as the pair name.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import android.util.Log;

import com.norlelor.report.sdk.helper.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackFormUtil{
	private static String TAG = "FeedbackFormUtil";
	
	/**
	 * Returns null, not an empty list, for a null feedback or a class with no declared fields.
	 * Only fields declared on the runtime class itself are read, not inherited ones.
	 */
	public static List<NameValuePair> getKeyValues(NewFeedback newFeedback){
		List<NameValuePair> keyVaules = null;
		if(newFeedback == null){
			return keyVaules;
		}
		
		Field[] fields = newFeedback.getClass().getDeclaredFields();
		if(fields == null || fields.length == 0){
			return keyVaules;
		}
		
		keyVaules = new ArrayList<NameValuePair>();
		for (Field field : fields) {
			if (field.isAnnotationPresent(FeedbackFieldAnnotation.class)) {
				FeedbackFieldAnnotation filedAnnotation = field
						.getAnnotation(FeedbackFieldAnnotation.class);
				String keyName = filedAnnotation.keyName();
				if (StringUtils.isEmpty(keyName)) {
					Log.e(TAG, "getKeyValues keyName = null, filed = "+field.getName());
					continue;
				}
				String value = "";
				try {
					field.setAccessible(true);
					value = (String) field.get(newFeedback);
					// Fields with an empty value are left out of the list.
					if (StringUtils.isEmpty(value)) {
						continue;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				keyVaules.add(new BasicNameValuePair(keyName, value));
			}
		}
		
		return keyVaules;
	}
}
