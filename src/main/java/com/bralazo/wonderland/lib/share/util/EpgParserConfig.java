package com.bralazo.wonderland.lib.share.util;

import android.util.Log;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ArrayListTypeFieldDeserializer;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.util.JavaBeanInfo;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A fastjson ParserConfig that swaps in its own field deserializer for bean fields declared as
 * List or ArrayList of EPGData, and leaves all other fields to the default. That deserializer
 * accepts a JSON object where such a list is expected, so the payload does not fail to parse. It
 * only takes effect when this shared instance is the config handed to fastjson when parsing.
 */
public class EpgParserConfig extends ParserConfig {

    private static EpgParserConfig instance = new EpgParserConfig();

    public static EpgParserConfig getInstance() {
        return instance;
    }

    @Override
    public FieldDeserializer createFieldDeserializer(final ParserConfig mapping, final JavaBeanInfo beanInfo, final FieldInfo fieldInfo) {
        Log.d("EmptyArrayServerBug", "createFieldDeserializer: ");
        final Class<?> clazz = fieldInfo.fieldClass;
        // Only the exact List and ArrayList classes match, not other List implementations. The
        // cast below assumes the field is declared with a type argument.
        if (clazz == List.class || clazz == ArrayList.class) {
            Type type = fieldInfo.field.getGenericType();
            final Type[] argTypes = ((ParameterizedType) type).getActualTypeArguments();
            for (Type t : argTypes) {
                if(t == EPGData.class) {
                    Log.d("EmptyArrayServerBug", "createFieldDeserializer: custom deserializer for List<EPGData>");
                    // The config passed on is this instance, not the mapping argument.
                    return new EmptyListFieldDeserializer(this, beanInfo.clazz, fieldInfo);
                }
            }
        }
        return super.createFieldDeserializer(mapping, beanInfo, fieldInfo);
    }

    public static class EmptyListFieldDeserializer extends ArrayListTypeFieldDeserializer{

        public EmptyListFieldDeserializer(ParserConfig mapping, Class<?> clazz, FieldInfo fieldInfo) {
            super(mapping, clazz, fieldInfo);
        }

        @Override
        public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
            // an object in place of the list is skipped and the field is set to null
            if(parser.lexer.token() == JSONToken.LBRACE) {
                // The first call moves past the opening brace and the second moves past the next
                // token, expecting a comma after it. Together they consume an empty object.
                parser.lexer.nextToken();
                parser.lexer.nextToken(JSONToken.COMMA);
                setValue(object, null);
            } else {
                super.parseField(parser, object, objectType, fieldValues);
            }
        }

    }
}
