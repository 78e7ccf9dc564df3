package com.norlelor.video.module.extend.helper;

public class ReturnTypeHelper {
    public static boolean checkReturnValue(Class<?> returnType, Object result) {

        if (returnType != null) {
            if (returnType.isPrimitive()) {
                // 基本数据类型校验
                if (returnType == void.class) {
                    if (result != null) {
                        return false;
                    }
                } else if (returnType == boolean.class) {
                    if (!(result instanceof Boolean)) {
                        return false;
                    }
                } else if (returnType == char.class) {
                    if (!(result instanceof Character)) {
                        return false;
                    }
                } else if (returnType == byte.class || returnType == short.class ||
                        returnType == int.class || returnType == long.class ||
                        returnType == float.class || returnType == double.class) {
                    if (!(result instanceof Number)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // 其他类型校验
                if (result != null && !returnType.isInstance(result)) {
                    return false;
                }
            }
        }

        return true;

    }

    public static boolean checkReturnValueStrict(Class<?> returnType, Object result) {

        if (returnType != null) {
            if (returnType.isPrimitive()) {
                // 基本数据类型校验
                if (returnType == void.class) {
                    if (result != null) {
                        return false;
                    }
                } else if (returnType == boolean.class) {
                    if (!(result instanceof Boolean)) {
                        return false;
                    }
                } else if (returnType == char.class) {
                    if (!(result instanceof Character)) {
                        return false;
                    }
                } else if (returnType == byte.class) {
                    if (!(result instanceof Byte)) {
                        return false;
                    }
                } else if (returnType == short.class) {
                    if (!(result instanceof Short)) {
                        return false;
                    }
                } else if (returnType == int.class) {
                    if (!(result instanceof Integer)) {
                        return false;
                    }
                } else if (returnType == long.class) {
                    if (!(result instanceof Long)) {
                        return false;
                    }
                } else if (returnType == float.class) {
                    if (!(result instanceof Float)) {
                        return false;
                    }
                } else if (returnType == double.class) {
                    if (!(result instanceof Double)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // 其他类型校验
                if (result != null && !returnType.isInstance(result)) {
                    return false;
                }
            }
        }

        return true;

    }

    public static <T> Object ensureReturnValue(Class<T> returnType, Object result) {
        if (returnType != null) {
            if (returnType.isPrimitive()) {
                // 基本数据类型校验
                if (returnType == void.class) {
                    result = null;
                } else {
                    Class<T> wrapperType = (Class<T>) returnType;
                    if (wrapperType == boolean.class) {
                        if (!(result instanceof Boolean)) {
                            result = false;
                        }
                    } else if (wrapperType == char.class) {
                        if (!(result instanceof Character)) {
                            result = '\u0000';
                        }
                    } else if (wrapperType == byte.class) {
                        result = result instanceof Number
                                ? ((Number) result).byteValue() : (byte) 0;
                    } else if (wrapperType == short.class) {
                        result = result instanceof Number
                                ? ((Number) result).shortValue() : (short) 0;
                    } else if (wrapperType == int.class) {
                        result = result instanceof Number
                                ? ((Number) result).intValue() : 0;
                    } else if (wrapperType == long.class) {
                        result = result instanceof Number
                                ? ((Number) result).longValue() : 0L;
                    } else if (wrapperType == float.class) {
                        result = result instanceof Number
                                ? ((Number) result).floatValue() : 0f;
                    } else if (wrapperType == double.class) {
                        result = result instanceof Number
                                ? ((Number) result).doubleValue() : 0.0d;
                    } else {
                        result = 0;
                    }
                }
            } else {
                // 其他类型校验
                if (!returnType.isInstance(result)) {
                    if (returnType == Void.class) {
                        result = null;
                    } else if (returnType == String.class) {
                        result = "";
                    } else if (returnType == Boolean.class) {
                        result = Boolean.FALSE;
                    } else if (returnType == Character.class) {
                        result = '\u0000';
                    } else if (returnType == Byte.class) {
                        result = result instanceof Number
                                ? ((Number) result).byteValue() : (byte) 0;
                    } else if (returnType == Short.class) {
                        result = result instanceof Number
                                ? ((Number) result).shortValue() : (short) 0;
                    } else if (returnType == Integer.class) {
                        result = result instanceof Number
                                ? ((Number) result).intValue() : 0;
                    } else if (returnType == Long.class) {
                        result = result instanceof Number
                                ? ((Number) result).longValue() : 0L;
                    } else if (returnType == Float.class) {
                        result = result instanceof Number
                                ? ((Number) result).floatValue() : 0f;
                    } else if (returnType == Double.class) {
                        result = result instanceof Number
                                ? ((Number) result).doubleValue() : 0.0d;
                    } else {
                        result = null;
                    }
                }
            }
        }

        return result;
    }


}
