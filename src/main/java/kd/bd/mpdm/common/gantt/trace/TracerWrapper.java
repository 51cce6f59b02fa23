/*
 * Builds trace spans with a uniform type string: the span type, the class simple name, the method
 * name and any extra params, joined by dots.
 */
package kd.bd.mpdm.common.gantt.trace;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.trace.TraceSpan;
import kd.bos.trace.Tracer;

import org.apache.commons.lang3.ArrayUtils;

/**
 * @Title: TracerWrapper 
 * @Package: kd.bd.mpdm.common.gantt.trace 
 * @Description:trace工具不支持多态需要在基类创建或提供公共方法才能传递trace上下文
 * 所以，此封装提供trace创建或者创建规范
 */
public class TracerWrapper{
    private static final Log logger = LogFactory.getLog(TracerWrapper.class);
    
    /**
     * With span type T, class ResourceComponent, method "createGanttModel" and param "x", the type
     * becomes "T.ResourceComponent.createGanttModel.x".
     */
    public static TraceSpan create(TraceSpanType traceSpanType, Class<?> clazz, String methodName, String... param) {
        StringBuilder typeBuilder = new StringBuilder(16);
        typeBuilder.append(traceSpanType.getType())
                .append('.').append(clazz.getSimpleName())
                .append('.').append(methodName);
        if(ArrayUtils.isNotEmpty(param)){
            for(String s:param){
                typeBuilder.append('.').append(s);
            }
        }

        try{
            return create(typeBuilder.toString(), methodName);
        }catch (Exception e){
            logger.error("TYPE_BUILDER:" + typeBuilder + ";methodName:"+ methodName, e);
            return create(clazz.getSimpleName() + "." + methodName, methodName);
        }
    }

    public static TraceSpan create(String type, String name) {
        return Tracer.create(type, name);
    }
}
