/*
 * Draws a pie chart with the XCL-Charts PieChart, using broken-line slice labels and a centred
 * legend at the bottom. The one dataList is handed to the chart as its data source, so
 * chartDataSet refills that same list in place and then reconfigures the chart. Taps are handled
 * here: onTouchEvent passes each finger lift to triggerClick, which finds the slice under the
 * finger, marks it selected and redraws it with a green focus outline.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tormenex.licai.utils.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.PieChart;
import org.xclcharts.chart.PieData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLegend;
import org.xclcharts.view.ChartView;

/**
 * 饼状图表
 */
public class HBPieChartView extends ChartView {
    private String tag = "PieChart02View";
    private PieChart chart = new PieChart();
    /**
     * Shared with the chart through setDataSource; it is refilled in place and never replaced.
     */
    private LinkedList<PieData> dataList = new LinkedList<PieData>();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex = -1;

    public HBPieChartView(Context context) {
        super(context);
        initChart();
    }

    public HBPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public HBPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        configureChart();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gives the chart the new view size in pixels so that it lays out inside the view.
        chart.setChartRange(w, h);
    }

    /**
     * 配置图表参数
     */
    private void configureChart() {
        // Any exception from the chart library is logged, and the remaining setup steps are
        // skipped.
        try {
            chart.setLabelStyle(XEnum.SliceLabelStyle.BROKENLINE);
            chart.getLabelBrokenLine().setLinePointStyle(XEnum.LabelLinePoint.END);
            chart.syncLabelColor();
            chart.syncLabelPointColor();

            // Padding in pixels, converted from 10, 10, 5 and 5 dp in ltrb order.
            int[] ltrb = new int[4];
            ltrb[0] = DensityUtil.dip2px(getContext(), 10);
            ltrb[1] = DensityUtil.dip2px(getContext(), 10);
            ltrb[2] = DensityUtil.dip2px(getContext(), 5);
            ltrb[3] = DensityUtil.dip2px(getContext(), 5);
            chart.setPadding(ltrb[0], ltrb[1], ltrb[2], ltrb[3]);

            chart.setDataSource(dataList);
            chart.hideGradient();//不显示渐变效果
            // Turns on drawing of the focus arc that triggerClick sets.
            chart.showClikedFocus();
            chart.disablePanMode();
            PlotLegend legend = chart.getPlotLegend();
            legend.show();
            legend.setHorizontalAlign(XEnum.HorizontalAlign.CENTER);
            legend.setVerticalAlign(XEnum.VerticalAlign.BOTTOM);
            legend.showBox();

        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    /**
     * 填充数据
     *
     * @param data
     */
    public void chartDataSet(LinkedList<PieData> data) {
        // Copies the elements rather than keeping the caller's list, so the chart's data source
        // stays this same list.
        dataList.clear();
        for (PieData pieData : data) {
            dataList.add(pieData);
        }
        // Runs the configuration again, which also sets dataList as the data source again.
        initChart();
    }

    @Override
    public void render(Canvas canvas) {
        try {
            // Render errors are logged rather than thrown out of the draw pass.
            chart.render(canvas);
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    @Override
    public List<XChart> bindChart() {
        List<XChart> lstChart = new ArrayList<>();
        lstChart.add(chart);
        return lstChart;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ChartView handles the event first; its return value is ignored.
        super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            triggerClick(event.getX(), event.getY());
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture, and
        // so ACTION_UP, coming to this view.
        return true;
    }

    //触发监听
    private void triggerClick(float x, float y) {
        // Nothing happens when the chart is not listening for item clicks, or when the tap does
        // not land on a slice.
        if (!chart.getListenItemClickStatus()) return;
        ArcPosition record = chart.getPositionRecord(x, y);
        if (null == record) return;

        // getDataID is used as an index into dataList, so each slice maps to its position in the
        // list.
        PieData pData = dataList.get(record.getDataID());
        //饼图中，所有弧度都要置 false,在当前的arc置true

        for (int i = 0; i < dataList.size(); i++) {
            PieData pd1 = dataList.get(i);

            // Marks the tapped slice selected and the other slices unselected. If the tapped slice
            // is already selected, the loop stops there, and slices after it keep their state.
            if (i == record.getDataID()) {//不论是否已经true，必须要执行一次重绘
                if (pd1.getSelected()) break; //选中的，不需要重复的乱设置
                pd1.setSelected(true);
            } else {
                //所有的都是false
                pd1.setSelected(false);
            }

        }
        // pData is the tapped slice, so this passes its selection state, which is true after the
        // loop.
        chart.showFocusArc(record, pData.getSelected());

        // The focus paint is styled after showFocusArc; the change appears in the redraw that
        // invalidate requests.
        chart.getFocusPaint().setStyle(Style.STROKE);
        chart.getFocusPaint().setStrokeWidth(5);
        chart.getFocusPaint().setColor(Color.GREEN);
        chart.getFocusPaint().setAlpha(100);

        this.invalidate();
    }
}
